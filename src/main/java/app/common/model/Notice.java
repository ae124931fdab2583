package app.common.model;

/**
 * One notice of the login reply: its message and its type.
 */
public class Notice {
    /**
     * Both null until set; saveNotices reads only message.
     */
    public String message;
    public String type;

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
