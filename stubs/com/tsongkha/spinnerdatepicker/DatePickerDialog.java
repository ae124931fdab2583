// Stand-in for the spinner date picker library's dialog (com.tsongkha.spinnerdatepicker.DatePickerDialog).
// Small replacement, not the library: the framework android.app.DatePickerDialog; when the user
// sets a date, its OnDateSetListener gets that date with the picker wrapped as this package's DatePicker.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

public class DatePickerDialog extends android.app.DatePickerDialog {

    public interface OnDateSetListener {
        void onDateSet(com.tsongkha.spinnerdatepicker.DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    public DatePickerDialog(Context context, int themeResId, OnDateSetListener listener,
                            int year, int monthOfYear, int dayOfMonth) {
        super(context, themeResId, handOn(listener), year, monthOfYear, dayOfMonth);
    }

    private static android.app.DatePickerDialog.OnDateSetListener handOn(final OnDateSetListener listener) {
        return new android.app.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
                if (listener != null)
                    listener.onDateSet(new com.tsongkha.spinnerdatepicker.DatePicker(view.getContext(), view),
                            year, month, dayOfMonth);
            }
        };
    }
}
