package com.pelladex.homeless;

import android.app.Application;
import android.content.SharedPreferences;

import com.pelladex.homeless.ui.activities.MainActivity;

public class App extends Application {

    static SharedPreferences sharedPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only here, so the static getter returns null until onCreate has run.
        sharedPreferences = getSharedPreferences("app", MODE_PRIVATE);
        // A screen restored after the process was killed reads the hero before MainActivity runs.
        MainActivity.loadFromJson();
    }

    /**
     * Player reads and writes the "bought" key through this shared instance.
     */
    public static SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }
}
