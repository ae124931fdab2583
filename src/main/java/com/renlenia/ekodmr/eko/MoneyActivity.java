package com.renlenia.ekodmr.eko;

import androidx.appcompat.app.AppCompatActivity;

/** Money transfer screen (home tile 1000). An empty activity, registered in the manifest. */
public class MoneyActivity extends AppCompatActivity {
}
