package com.renlenia.usingupi.activity;

import androidx.appcompat.app.AppCompatActivity;

/** UPI screen (home tile 51). An empty activity, registered in the manifest. */
public class UsingUPIActivity extends AppCompatActivity {
}
