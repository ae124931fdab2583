package com.renlenia.ekodmr.eko;

import androidx.appcompat.app.AppCompatActivity;

/** Money transfer screen (home tile 1000). No issue gives this screen a job yet, so it is an empty registered activity. */
public class MoneyActivity extends AppCompatActivity {
}
