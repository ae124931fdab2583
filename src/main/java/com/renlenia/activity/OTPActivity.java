package com.renlenia.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Login OTP screen, opened on a LOGINOTP reply. An empty activity, registered in the manifest. */
public class OTPActivity extends AppCompatActivity {
}
