package com.renlenia.clare.clareactivity;

import androidx.appcompat.app.AppCompatActivity;

/** Second money transfer screen (home tile 1001). No issue gives this screen a job yet, so it is an empty registered activity. */
public class ClareMoneyActivity extends AppCompatActivity {
}
