package com.renlenia.clare.clareactivity;

import androidx.appcompat.app.AppCompatActivity;

/** Second money transfer screen (home tile 1001). An empty activity, registered in the manifest. */
public class ClareMoneyActivity extends AppCompatActivity {
}
