package app.common.dialog;

/**
 * Told when the AlertBuilder dialog's button is pressed.
 */
public interface DialogCallback {
    /**
     * Runs after the button has already dismissed the dialog.
     */
    void onClick();
}
