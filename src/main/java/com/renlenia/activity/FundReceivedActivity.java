package com.renlenia.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Main gateway fund received statement, opened from the wallet top-up screen. An empty activity, registered in the manifest. */
public class FundReceivedActivity extends AppCompatActivity {
}
