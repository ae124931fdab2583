package com.renlenia.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Reports menu, opened by the home screen's report button. An empty activity, registered in the manifest. */
public class ReportServicesActivity extends AppCompatActivity {
}
