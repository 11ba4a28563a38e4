/*
 * Inflates R.layout.plural as its content after super.onCreate, keeping no state and reading
 * nothing from the starting intent.
 */
package com.selreno.javed.englishgrammar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Lesson screen on plurals, opened from Objective.
 */
public class Plural extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plural);
    }
}
