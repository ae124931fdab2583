/*
 * Lets the user pick a from date, a to date and a Success or Pending status, then passes them to
 * ReportRedeemViewActivity as intent extras. onCreate wires the views through initViews, titles
 * the screen from the "RedeemReportType" extra and attaches click listeners to both date fields.
 * Both fields open the same spinner dialog through showDatePicker, and the shared toDateSelected
 * flag tells onDateSet which field gets the chosen date. After each pick, updateViewButtonState
 * makes the view button clickable only once both fields hold text, and onClick then checks the
 * range and starts the report screen.
 */
package org.briradex.aepslib.aeps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.bank.AppSession;
import app.bank.MessageHelper;
import app.bank.MessageType;

import app.resources.AnimResources;
import app.res.ColorIds;
import app.resources.DrawableResources;
import app.resources.LayoutIds;
import app.resources.StyleResources;
import app.resources.ViewIds;

public class ReportRedeemActivity extends AppCompatActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    // Variables
    public Context context = this;
    public EditText toDateEdit, fromDateEdit;
    public View crossView;
    public RelativeLayout parentLayout;
    public Button viewReportButton;
    public RadioGroup radioGroup;
    public ImageView logoView;
    public Bundle extras;
    public TextView headerText;

    /**
     * Both are rebuilt on every picker call and every date set, so they only ever hold the latest
     * value.
     */
    public Calendar calendar;
    public SimpleDateFormat dateFormat;
    /**
     * False sends the next picked date to fromDateEdit and true sends it to toDateEdit; each
     * field's click listener sets it before the dialog opens.
     */
    public boolean toDateSelected = false;

    /**
     * Sent as the "statusType" extra, either "S" or "P"; it starts as "S" so a report can be
     * requested without touching the radio group.
     */
    public String statusType = "S";

    /********************************************************************************************************
     Overridden Functions
     *********************************************************************************************************/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_report_redeem);

        // Must run first: it reads the intent extras and finds every view that the following lines
        // dereference.
        initViews();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().hide();
        }

        // Glide loads the session logo URL into the header image and shows the bundled logo
        // drawable until the image arrives.
        Glide.with(context)
                .load(AppSession.getInstance().getLogoUrl())
                .apply(new RequestOptions().placeholder(DrawableResources.aeps_logo))
                .into(logoView);

        // Picks a title for report type code "2", "3" or "1"; any other code keeps the layout's
        // own header text. The screen expects both the extras bundle and this key, since
        // getString's result is used directly.
        if (extras.getString("RedeemReportType").equalsIgnoreCase("2")) {
            headerText.setText("ICICI Redeem Report");
        } else if (extras.getString("RedeemReportType").equalsIgnoreCase("3")) {
            headerText.setText("Kotak Redeem Report");
        } else if (extras.getString("RedeemReportType").equalsIgnoreCase("1")) {
            headerText.setText("Micro Atm Redeem Report");
        }

        fromDateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag makes onDateSet write into the from field.
                toDateSelected = false;

                Calendar c = Calendar.getInstance();
                int currentMonth = c.get(Calendar.MONTH);
                int currentYear = c.get(Calendar.YEAR);

                // Before April the default date falls in the previous year
                int startYear;
                // Calendar.MONTH 3 is April, so in February (MONTH 1) of year Y the picker's
                // default year is Y-1, and in April or later it stays Y.
                if (currentMonth >= 3) {
                    startYear = currentYear;
                } else {
                    startYear = currentYear - 1;
                }

                // MONTH is zero-based, so the string carries it plus one, and the parse below
                // takes one off again: the picker opens on the first of the current month of
                // startYear. For example, with MONTH = 5 the string is "startYear-6-1" and the
                // picker gets month index 5, day 1.
                String date = startYear + "-" + (currentMonth + 1) + "-1";
                String[] dates = date.split("-");
                Log.w("ztest", dates[0] + ":" + dates[1] + ":" + dates[2]);

                showDatePicker(
                        Integer.parseInt(dates[0]),
                        Integer.parseInt(dates[1]) - 1,
                        Integer.parseInt(dates[2]), StyleResources.NumberPickerStyle);
            }
        });

        toDateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.w("ztest", "" + fromDateEdit.getText().toString());
                // The to field is locked until a from date exists: the error shows on parentLayout
                // and no dialog opens.
                if (fromDateEdit.getText().toString().equalsIgnoreCase("")) {
                    (new MessageHelper()).showMessage(parentLayout, "Select from date first!", MessageType.ERROR);
                    return;
                }

                // Set only after the check passes, so a rejected tap leaves the flag unchanged.
                toDateSelected = true;

                Calendar c = Calendar.getInstance();
                int currentMonth = c.get(Calendar.MONTH);
                int currentYear = c.get(Calendar.YEAR);

                // Before April the default date falls in the previous year
                int startYear;
                if (currentMonth >= 3) {
                    startYear = currentYear;
                } else {
                    startYear = currentYear - 1;
                }

                // Builds the same default as the from picker: day 1 of the current month in
                // startYear.
                String date = startYear + "-" + (currentMonth + 1) + "-1";
                String[] dates = date.split("-");
                Log.w("ztest", dates[0] + ":" + dates[1] + ":" + dates[2]);

                showDatePicker(
                        Integer.parseInt(dates[0]),
                        Integer.parseInt(dates[1]) - 1,
                        Integer.parseInt(dates[2]), StyleResources.NumberPickerStyle);
            }
        });

        radioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    @SuppressLint("ResourceType")
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Maps the checked button by its label: "Success" to "S" and "Pending" to
                        // "P". Any other label, or a cleared group (id -1), keeps the previous
                        // statusType.
                        RadioButton rb = group.findViewById(checkedId);
                        if (null != rb && checkedId > -1) {
                            if (rb.getText().toString().equalsIgnoreCase("Success")) {
                                statusType = "S";
                            } else if (rb.getText().toString().equalsIgnoreCase("Pending")) {
                                statusType = "P";
                            }
                        }
                    }
                }
        );

        // On a fresh screen both fields are empty, so this starts the view button in its disabled
        // look.
        updateViewButtonState();
    }

    /********************************************************************************************************
     Helper Functions
     *********************************************************************************************************/
    public void showDatePicker(int year, int month, int dayOfMonth, int style) {
        // The passed year, zero-based month and day become the dialog's default date, while both
        // its min and max come from today's date, read here.
        calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        Log.w("ztest", currentMonth + "");

        SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder();

        builder.context(this);
        // The activity itself is the callback, so the chosen date arrives in onDateSet.
        builder.callback(this);
        builder.spinnerTheme(style);
        builder.defaultDate(year, month, dayOfMonth);
        builder.maxDate(currentYear, currentMonth, currentDay);
        builder.minDate(currentYear, currentMonth, currentDay);
        builder.build().show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Writes the yyyy-MM-dd pattern that onClick parses back. Locale.US keeps the digits
        // ASCII. For example, monthOfYear 5 and day 1 in year Y give "Y-06-01", because Calendar
        // months are zero-based.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        calendar = Calendar.getInstance();
        // Calendar.set changes only the date and keeps the current time of day, which the format
        // drops.
        calendar.set(year, monthOfYear, dayOfMonth);

        if (!toDateSelected)
            fromDateEdit.setText(dateFormat.format(calendar.getTime()));
        else
            toDateEdit.setText(dateFormat.format(calendar.getTime()));

        // Re-checks the button after every pick, so it turns active as soon as the second field is
        // filled.
        updateViewButtonState();
    }

    public final void initViews() {
        extras = getIntent().getExtras();
        headerText = findViewById(ViewIds.HeaderTextView);
        viewReportButton = findViewById(ViewIds.btnViewReport);
        toDateEdit = findViewById(ViewIds.editTo);
        fromDateEdit = findViewById(ViewIds.editFrom);
        crossView = findViewById(ViewIds.cross);
        parentLayout = findViewById(ViewIds.parentLayout);
        radioGroup = findViewById(ViewIds.radioGroup);
        logoView = findViewById(ViewIds.logo_appHeader);

        crossView.setOnClickListener(this);
        viewReportButton.setOnClickListener(this);

    }

    public final void updateViewButtonState() {
        // Both fields must be non-empty. The non-short-circuit & evaluates both checks and gives
        // the same result as &&.
        boolean isEnabled = !fromDateEdit.getText().toString().equalsIgnoreCase("") & !toDateEdit.getText().toString().equalsIgnoreCase("");
        if (isEnabled) {
            // Enabled means blue and clickable; otherwise the button is bitGreen and unclickable,
            // so onClick is not reached through it while a field is empty.
            viewReportButton.setBackgroundColor(getResources().getColor(ColorIds.blue1));
            viewReportButton.setClickable(true);
        } else {
            viewReportButton.setBackgroundColor(getResources().getColor(ColorIds.bitGreen));
            viewReportButton.setClickable(false);
        }
    }

    /**
     * Finishes first, then replaces the default exit transition with the close animation pair.
     */
    public final void closeScreen() {
        finish();
        overridePendingTransition(AnimResources.close1, AnimResources.close2);
    }

    /********************************************************************************************************
     Base Function Overrides
     *********************************************************************************************************/
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling, then closeScreen, which adds the close animation.
        super.onBackPressed();
        closeScreen();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The cross button finishes without the custom close animation.
        if (id == ViewIds.cross) {
            finish();
        } else if (id == ViewIds.btnViewReport) {
            String strFromDate = fromDateEdit.getText().toString();
            String strToDate = toDateEdit.getText().toString();

            // Uses the same yyyy-MM-dd pattern that onDateSet writes; a parse error is only
            // printed.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date FromDate = null;
            Date ToDate = null;

            try {
                FromDate = dateFormat.parse(strFromDate);
                ToDate = dateFormat.parse(strToDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Equal dates are accepted; only a from date later than the to date shows the error
            // and keeps the user on this screen.
            if (FromDate.after(ToDate)) {
                (new MessageHelper()).showMessage(parentLayout, "Invalid date range !", MessageType.ERROR);
                return;
            }

            Intent i = new Intent(context, ReportRedeemViewActivity.class);
            i.putExtra("FromDate", fromDateEdit.getText().toString().trim());
            i.putExtra("ToDate", toDateEdit.getText().toString().trim());
            // Forwards the report type unchanged. BcId is joined onto "", so an absent extra is
            // sent as the text "null".
            i.putExtra("RedeemReportType", extras.getString("RedeemReportType"));
            i.putExtra("statusType", statusType);
            i.putExtra("BcId", "" + getIntent().getStringExtra("BcId"));
            startActivity(i);
            // Finishing here removes this screen, so going back from the report view does not
            // return to it.
            finish();
        }
    }
}
