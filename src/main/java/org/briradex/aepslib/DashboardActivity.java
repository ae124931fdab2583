package org.briradex.aepslib;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * AEPS dashboard, opened by the home screen's tile 53 with the portal's session extras. It only
 * answers the caller's StatusCode and Message result keys, which the home screen reads when it
 * returns.
 */
public class DashboardActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set at creation, so any close, Back included, returns RESULT_CANCELED with both extras
        // the home screen reads.
        setResult(RESULT_CANCELED, new Intent().putExtra("StatusCode", "CANCELLED").putExtra("Message", "Dashboard closed"));
    }
}
