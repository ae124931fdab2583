package com.renlenia.activity;

import androidx.appcompat.app.AppCompatActivity;

/** DMR gateway fund received statement, opened from the wallet top-up screen. An empty activity, registered in the manifest. */
public class DMRFundReceivedActivity extends AppCompatActivity {
}
