/*
 * Inflates this package's R.layout.silent as content after super.onCreate, holding no state and
 * ignoring the starting intent.
 */
package com.selreno.javed.pec5english;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Lesson screen on silent letters, opened from Objective.
 */
public class Silent extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.silent);
    }
}
