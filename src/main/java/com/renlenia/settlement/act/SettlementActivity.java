package com.renlenia.settlement.act;

import androidx.appcompat.app.AppCompatActivity;

/** AEPS settlement screen (home tile 54). An empty activity, registered in the manifest. */
public class SettlementActivity extends AppCompatActivity {
}
