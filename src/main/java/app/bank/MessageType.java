package app.bank;

/**
 * Kind of a MessageHelper message; it picks the background colour.
 */
public enum MessageType {
    /**
     * Only ERROR and SUCCESS have their own colours; INFO shows grey.
     */
    ERROR, SUCCESS, INFO
}
