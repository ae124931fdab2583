/*
 * Application class whose static block turns on AppCompat vector drawable loading from resources
 * when the class loads.
 */
package com.renlenia.network;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

public class AppController extends Application {

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }
}
