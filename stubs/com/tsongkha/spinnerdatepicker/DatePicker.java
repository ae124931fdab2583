// Stand-in for the spinner date picker library's view (com.tsongkha.spinnerdatepicker.DatePicker).
// Small replacement, not the library: a FrameLayout around the framework android.widget.DatePicker
// that the framework date picker dialog uses; it reports that picker's date.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.FrameLayout;

public class DatePicker extends FrameLayout {
    private final android.widget.DatePicker picker;

    public DatePicker(Context context, android.widget.DatePicker picker) {
        super(context);
        this.picker = picker;
        // The dialog's own picker already has a parent; only a free one is added here.
        if (picker.getParent() == null) addView(picker);
    }

    public int getYear() {
        return picker.getYear();
    }

    public int getMonth() {
        return picker.getMonth();
    }

    public int getDayOfMonth() {
        return picker.getDayOfMonth();
    }
}
