package com.renlenia.usingupi.activity;

import androidx.appcompat.app.AppCompatActivity;

/** UPI gateway screen (home tile 555). No issue gives this screen a job yet, so it is an empty registered activity. */
public class UsingUPIPaytmActivity extends AppCompatActivity {
}
