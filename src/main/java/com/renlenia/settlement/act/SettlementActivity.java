package com.renlenia.settlement.act;

import androidx.appcompat.app.AppCompatActivity;

/** AEPS settlement screen (home tile 54). No issue gives this screen a job yet, so it is an empty registered activity. */
public class SettlementActivity extends AppCompatActivity {
}
