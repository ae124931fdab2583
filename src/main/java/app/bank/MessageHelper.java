package app.bank;

import android.graphics.Color;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a short message as a Snackbar on the given view: red for errors, green for success, grey
 * for information.
 */
public class MessageHelper {
    public Snackbar snackbar;

    public void showMessage(View parent, String text, MessageType type) {
        // Each call builds a new Snackbar and keeps only the latest in snackbar.
        snackbar = Snackbar.make(parent, text, Snackbar.LENGTH_LONG);
        // INFO and a null type both get the grey.
        int color = type == MessageType.ERROR ? Color.parseColor("#D32F2F")
                : type == MessageType.SUCCESS ? Color.parseColor("#388E3C") : Color.parseColor("#616161");
        snackbar.getView().setBackgroundColor(color);
        snackbar.show();
    }
}
