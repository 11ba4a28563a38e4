/*
 * Runs a ten-question multiple-choice quiz screen from the test7 layout, with a banner ad and a
 * full-screen ad that is requested half a second after creation and shown as soon as it loads. The
 * three public methods taking a View have the signature of layout click handlers. getResults reads
 * whether each of the buttons answer1 to answer10 is checked, counts them through calculateScore,
 * and passes the count and the spinner's selected house to displayScore. correctAnswers checks
 * answer1 to answer10 in group1 to group10, and resetTest clears those groups; both first scroll
 * to the top. The handler field links onCreate, which posts the delayed ad set-up, to onDestroy,
 * which cancels it.
 */
package com.selreno.javed.englishgrammar;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Test7 extends AppCompatActivity {

    /**
     * Assigned only inside the delayed runnable, so it stays null for roughly 500 ms after
     * onCreate; onAdLoaded reads it back to show the ad.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Set in onCreate and read again in onDestroy to remove what is still queued.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The test7 layout must supply every id looked up here: adView, listOfHouses,
        // mainScrollView, answer1 to answer10 and group1 to group10.
        setContentView(R.layout.test7);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner ad is requested right away with default settings, apart from the delayed
        // full-screen ad.
        mAdView.loadAd(adRequest);

        //This block will run for spinner.
        Spinner houseSpinner = (Spinner) findViewById(R.id.listOfHouses);
        // Spinner entries are loaded as CharSequence values from a string-array resource;
        // getResults calls toString on the chosen one.
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(this, R.array.Hogwarts_Houses, android.R.layout.simple_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        houseSpinner.setAdapter(spinnerAdapter);
        //end of spinner block

        handler = new Handler();
        // The 500 ms delay runs the full-screen ad set-up after onCreate has finished, on the main
        // thread where this Handler was built.
        handler.postDelayed(new Runnable() {
            public void run() {
                //This block will run for full screen ad.
                mInterstitialAd = new InterstitialAd(Test7.this);// Create the InterstitialAd and set the adUnitId.
                // The ad unit id has to be in place before loadAd runs.
                mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
                // Create ad request.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build(); // End of full screen ad
                mInterstitialAd.loadAd(adRequest);// Begin loading your interstitial.
                // Set the AdListener

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        mInterstitialAd.show();
                    }
                });//end of setAdListener
            }
        }, 500);
    }//End Of OnCreate


    /**
     * Only answer1 to answer10 are read, one per question, so any other choice in a group counts
     * as wrong. For example, with answer3, answer6 and answer7 checked, check is true at indexes
     * 2, 5 and 6 and the score is 3.
     */
    public void getResults(View view) {
        boolean check[] = new boolean[10];
        check[0] = ((RadioButton) findViewById(R.id.answer1)).isChecked();
        check[1] = ((RadioButton) findViewById(R.id.answer2)).isChecked();
        check[2] = ((RadioButton) findViewById(R.id.answer3)).isChecked();
        check[3] = ((RadioButton) findViewById(R.id.answer4)).isChecked();
        check[4] = ((RadioButton) findViewById(R.id.answer5)).isChecked();
        check[5] = ((RadioButton) findViewById(R.id.answer6)).isChecked();
        check[6] = ((RadioButton) findViewById(R.id.answer7)).isChecked();
        check[7] = ((RadioButton) findViewById(R.id.answer8)).isChecked();
        check[8] = ((RadioButton) findViewById(R.id.answer9)).isChecked();
        check[9] = ((RadioButton) findViewById(R.id.answer10)).isChecked();

        int score = calculateScore(check);
        Spinner houseSpinner = (Spinner) findViewById(R.id.listOfHouses);
        // The spinner's selected entry becomes the house name in the result message.
        String houseName = houseSpinner.getSelectedItem().toString();
        displayScore(score, houseName);

    }//End of getResults

    /**
     * Counts true values at indexes 0 to 9 only, so a shorter array would throw; the result runs
     * from 0 to 10.
     */
    private int calculateScore(boolean[] score) {

        int totalScore = 0;
        for (int i = 0; i < 10; i++) {
            if (score[i]) {
                //add one to the score
                totalScore += 1;
            }
        }
        return totalScore;
    }

    private void displayScore(int finalScore, String customHouseName) {
        // R.string.results takes the house name as first format argument and the score as second;
        // its placeholders must match that order.
        Toast messageView = Toast.makeText(this, getString(R.string.results, customHouseName, finalScore), Toast.LENGTH_LONG);
        messageView.show();
    }

    /**
     * Checks answer1 in group1 through answer10 in group10; check clears any other choice within
     * each group, so calling getResults next yields 10.
     */
    public void correctAnswers(View correctAnswersButton) {
        //Scroll up here
        ScrollView myScrollView = (ScrollView) findViewById(R.id.mainScrollView);
        // Scrolling to the top first brings the first question back into view.
        myScrollView.fullScroll(ScrollView.FOCUS_UP);

        RadioGroup radioGroup1 = (RadioGroup) findViewById(R.id.group1);
        radioGroup1.check(R.id.answer1);

        RadioGroup radioGroup2 = (RadioGroup) findViewById(R.id.group2);
        radioGroup2.check(R.id.answer2);

        RadioGroup radioGroup3 = (RadioGroup) findViewById(R.id.group3);
        radioGroup3.check(R.id.answer3);

        RadioGroup radioGroup4 = (RadioGroup) findViewById(R.id.group4);
        radioGroup4.check(R.id.answer4);

        RadioGroup radioGroup5 = (RadioGroup) findViewById(R.id.group5);
        radioGroup5.check(R.id.answer5);

        RadioGroup radioGroup6 = (RadioGroup) findViewById(R.id.group6);
        radioGroup6.check(R.id.answer6);

        RadioGroup radioGroup7 = (RadioGroup) findViewById(R.id.group7);
        radioGroup7.check(R.id.answer7);

        RadioGroup radioGroup8 = (RadioGroup) findViewById(R.id.group8);
        radioGroup8.check(R.id.answer8);

        RadioGroup radioGroup9 = (RadioGroup) findViewById(R.id.group9);
        radioGroup9.check(R.id.answer9);

        RadioGroup radioGroup10 = (RadioGroup) findViewById(R.id.group10);
        radioGroup10.check(R.id.answer10);

        //This block creates toast message.
        Toast messageView = Toast.makeText(this, getString(R.string.information), Toast.LENGTH_LONG);
        messageView.show();//end of toast message
    }//End of correctAnswers


    /**
     * Unchecks every button in all ten groups; calling getResults next yields 0.
     */
    public void resetTest(View resetTestButton) {
        //Scroll up here
        ScrollView myScrollView = (ScrollView) findViewById(R.id.mainScrollView);
        myScrollView.fullScroll(ScrollView.FOCUS_UP);

        RadioGroup radioGroup1 = (RadioGroup) findViewById(R.id.group1);
        radioGroup1.clearCheck();

        RadioGroup radioGroup2 = (RadioGroup) findViewById(R.id.group2);
        radioGroup2.clearCheck();

        RadioGroup radioGroup3 = (RadioGroup) findViewById(R.id.group3);
        radioGroup3.clearCheck();

        RadioGroup radioGroup4 = (RadioGroup) findViewById(R.id.group4);
        radioGroup4.clearCheck();

        RadioGroup radioGroup5 = (RadioGroup) findViewById(R.id.group5);
        radioGroup5.clearCheck();

        RadioGroup radioGroup6 = (RadioGroup) findViewById(R.id.group6);
        radioGroup6.clearCheck();

        RadioGroup radioGroup7 = (RadioGroup) findViewById(R.id.group7);
        radioGroup7.clearCheck();

        RadioGroup radioGroup8 = (RadioGroup) findViewById(R.id.group8);
        radioGroup8.clearCheck();

        RadioGroup radioGroup9 = (RadioGroup) findViewById(R.id.group9);
        radioGroup9.clearCheck();

        RadioGroup radioGroup10 = (RadioGroup) findViewById(R.id.group10);
        radioGroup10.clearCheck();

        //This block creates toast message.
        Toast messageView = Toast.makeText(this, getString(R.string.resetMessage), Toast.LENGTH_LONG);
        messageView.show();//end of toast message

    }//End of resetTest


    /**
     * A null token removes every callback and message on this handler, which here is only the ad
     * set-up posted in onCreate; after it has run, the listener on mInterstitialAd is left
     * untouched.
     */
    @Override
    protected void onDestroy() {
        // The delayed ad set-up may not run for a screen that is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
