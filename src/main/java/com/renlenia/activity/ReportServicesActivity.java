package com.renlenia.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Reports menu, opened by the home screen's report button. No issue gives this screen a job yet, so it is an empty registered activity. */
public class ReportServicesActivity extends AppCompatActivity {
}
