/*
 * Inflates this package's R.layout.adj as content after super.onCreate, holding no state and
 * ignoring the intent.
 */
package com.selreno.javed.pec5english;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Lesson screen on adjectives, opened from Objective.
 */
public class Adj extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adj);
    }
}
