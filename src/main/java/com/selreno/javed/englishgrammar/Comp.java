/*
 * Inflates R.layout.comp as its content after super.onCreate, keeping no state and reading nothing
 * from the starting intent.
 */
package com.selreno.javed.englishgrammar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Lesson screen on comparison of adjectives, opened from Objective.
 */
public class Comp extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comp);
    }
}
