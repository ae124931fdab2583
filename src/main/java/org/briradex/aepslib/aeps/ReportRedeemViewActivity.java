package org.briradex.aepslib.aeps;

import androidx.appcompat.app.AppCompatActivity;

/** Redeem report list, opened by ReportRedeemActivity with the chosen range. No issue gives this screen a job yet, so it is an empty registered activity. */
public class ReportRedeemViewActivity extends AppCompatActivity {
}
