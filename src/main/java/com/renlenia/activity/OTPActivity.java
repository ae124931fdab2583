package com.renlenia.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Login OTP screen, opened on a LOGINOTP reply. No issue gives this screen a job yet, so it is an empty registered activity. */
public class OTPActivity extends AppCompatActivity {
}
