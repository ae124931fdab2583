package com.renlenia.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Main gateway fund received statement, opened from the wallet top-up screen. No issue gives this screen a job yet, so it is an empty registered activity. */
public class FundReceivedActivity extends AppCompatActivity {
}
