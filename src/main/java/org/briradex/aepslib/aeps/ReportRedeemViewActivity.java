package org.briradex.aepslib.aeps;

import androidx.appcompat.app.AppCompatActivity;

/** Redeem report list, opened by ReportRedeemActivity with the chosen range. An empty activity, registered in the manifest. */
public class ReportRedeemViewActivity extends AppCompatActivity {
}
