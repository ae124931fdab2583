package com.renlenia.usingupi.activity;

import androidx.appcompat.app.AppCompatActivity;

/** UPI gateway screen (home tile 555). An empty activity, registered in the manifest. */
public class UsingUPIPaytmActivity extends AppCompatActivity {
}
