package com.renlenia.usingupi.activity;

import androidx.appcompat.app.AppCompatActivity;

/** UPI screen (home tile 51). No issue gives this screen a job yet, so it is an empty registered activity. */
public class UsingUPIActivity extends AppCompatActivity {
}
