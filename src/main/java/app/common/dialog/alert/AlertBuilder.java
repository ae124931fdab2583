/*
 * Builds and shows a one-button alert. The setters only record values. show() inflates
 * dialog_alert, fills it from those values and creates a new AlertDialog on every call, replacing
 * the dialog field. The button dismisses the dialog and then calls the DialogCallback, if one is
 * set.
 */
package app.common.dialog.alert;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlenia.R;

import app.common.dialog.DialogCallback;

/**
 * A one-button alert: icon, title, message and a button in the given colour. Set what it shows,
 * then show(); the button closes it and tells the DialogCallback.
 */
public class AlertBuilder {
    public Activity activity;
    public AlertDialog dialog;
    /**
     * Defaults used when a setter is not called: empty title and message, "Ok" as the button text,
     * and the layout's own button colour while color stays null.
     */
    public String title = "", message = "", buttonText = "Ok", color = null;
    public int icon = 0;
    public boolean cancelable = true;
    public DialogCallback callback;

    public AlertBuilder(Activity activity) {
        this.activity = activity;
    }

    public void setTitle(String title) { this.title = title; }

    public void setMessage(String message) { this.message = message; }

    /** The button colour as "#RRGGBB" or "#AARRGGBB". */
    public void setColor(String color) { this.color = color; }

    public void setButtonText(String buttonText) { this.buttonText = buttonText; }

    public void setIcon(int icon) { this.icon = icon; }

    public void setCancelable(boolean cancelable) { this.cancelable = cancelable; }

    public void setOnClickListener(DialogCallback callback) { this.callback = callback; }

    public void show() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_alert, null);
        ImageView iconView = view.findViewById(R.id.alert_icon);
        // An icon of 0 means no resource, so the image is hidden and takes no space.
        if (icon != 0) iconView.setImageResource(icon);
        else iconView.setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.alert_title)).setText(title);
        ((TextView) view.findViewById(R.id.alert_message)).setText(message);
        Button button = view.findViewById(R.id.alert_button);
        button.setText(buttonText);
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as
        // "#FFF", and show() then ends before any dialog is created.
        if (color != null) button.setBackgroundColor(Color.parseColor(color));
        // When cancelable, a back press closes the dialog without calling the callback, since only
        // the button listener calls it.
        dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(cancelable).create();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the callback, so the callback may open another dialog without
                // this one still on screen.
                dialog.dismiss();
                if (callback != null) callback.onClick();
            }
        });
        dialog.show();
    }
}
