package com.selreno.javed.pec5english;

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
import com.google.android.gms.ads.InterstitialAd;

/**
 * This standard programming activity sets up the layout of
 * the app and has various methods attached to buttons
 */

public class Test11 extends AppCompatActivity {

    //Create for adding interstitial ad
    private InterstitialAd mInterstitialAd;
    private Handler handler;

    /**
     * Runs each time the activity is created, including after a configuration change such as
     * rotation, so the delayed ad request below is scheduled again each time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call in this class, or those lookups
        // return null.
        setContentView(R.layout.test11);

        //Create a spinner
        Spinner houseSpinner = (Spinner) findViewById(R.id.listOfHouses);

        //Set up a spinner box with a list of the houses
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.
                createFromResource(this, R.array.Hogwarts_Houses, android.R.layout.simple_spinner_item);

        // The closed spinner uses simple_spinner_item; this sets the separate row layout used
        // while the list is open.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //Apply the adapter to the spinner
        houseSpinner.setAdapter(adapter);

        // add handler to delay the display of interstitial ad
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            // Runs on the main thread, because the Handler was created there, 3000 ms after
            // onCreate.
            @Override
            public void run() {
                mInterstitialAd = new InterstitialAd(Test11.this);

                // set the ad unit ID
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

                // Devices registered with addTestDevice are served test ads; all other devices get
                // live ads.
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                        .build();

                // Load the interstitial ad
                mInterstitialAd.loadAd(adRequest);

                // Set the adListener
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdLoaded(){
                        // Called only after a successful load, so show never runs on an ad that is
                        // not ready; a failed load shows nothing.
                        mInterstitialAd.show();
                    }

                });
            }
        }, 3000);
    }

    /**
     * This method collects the answers and displays the results
     */
    public void getResults(View view){

        //Enter all the answers into a boolean array
        boolean[] answerArray = {
                ((RadioButton) findViewById(R.id.answer1)).isChecked(),
                ((RadioButton) findViewById(R.id.answer2)).isChecked(),
                ((RadioButton) findViewById(R.id.answer3)).isChecked(),
                ((RadioButton) findViewById(R.id.answer4)).isChecked(),
                ((RadioButton) findViewById(R.id.answer5)).isChecked(),
                ((RadioButton) findViewById(R.id.answer6)).isChecked(),
                ((RadioButton) findViewById(R.id.answer7)).isChecked(),
                ((RadioButton) findViewById(R.id.answer8)).isChecked(),
                ((RadioButton) findViewById(R.id.answer9)).isChecked(),
                ((RadioButton) findViewById(R.id.answer10)).isChecked()
        };

        //Call the calculate score method
        int finalScore = calculateScore(answerArray);

        //Get the house from the spinner box
        Spinner houseSpinner = (Spinner) findViewById(R.id.listOfHouses);

        //Cast it as a string
        String chosenHouse = houseSpinner.getSelectedItem().toString();

        // Method call to creat a toast with all the results
        displayScore(finalScore, chosenHouse);
    }

    /**
     * This method runs through the boolean array and calculates
     * the final score.Each true is 1 point
     */
    private int calculateScore(boolean[] scoreArray){

        // Starts at 0, so a test with no answers checked scores 0.
        int methodScore = 0;

        // The bound is fixed at 10: a shorter array throws ArrayIndexOutOfBoundsException and
        // entries past index 9 are ignored, so the result is always 0 to 10.
        for (int i = 0; i<10; i++){
            // Only a checked answer button counts; an unanswered question is false. Example: 7 of
            // the 10 buttons checked gives 7.
            if(scoreArray[i]==true){
                methodScore ++;
            }
        }
        return methodScore;
    }

    /**
     * This method will create a toast that displays the resuts
     */
    private void displayScore(int finalScore, String chosenHouse){

        // The house is passed first and the score second; the placeholders in R.string.results
        // must take them in that order.
        Toast scoreMessage = Toast.makeText(this, getString(R.string.results, chosenHouse, finalScore),
                Toast.LENGTH_LONG);

        scoreMessage.show();
    }

    /**
     * This method displays all the answers correct
     */
    public void correctAnswers(View view){
        ((ScrollView) findViewById(R.id.mainScrollView)).fullScroll(ScrollView.FOCUS_UP);

        //Set Correct Answers
        ((RadioGroup) findViewById(R.id.group1)).check(R.id.answer1);
        ((RadioGroup) findViewById(R.id.group2)).check(R.id.answer2);
        ((RadioGroup) findViewById(R.id.group3)).check(R.id.answer3);
        ((RadioGroup) findViewById(R.id.group4)).check(R.id.answer4);
        ((RadioGroup) findViewById(R.id.group5)).check(R.id.answer5);
        ((RadioGroup) findViewById(R.id.group6)).check(R.id.answer6);
        ((RadioGroup) findViewById(R.id.group7)).check(R.id.answer7);
        ((RadioGroup) findViewById(R.id.group8)).check(R.id.answer8);
        ((RadioGroup) findViewById(R.id.group9)).check(R.id.answer9);
        ((RadioGroup) findViewById(R.id.group10)).check(R.id.answer10);

        //Toast to tell student that they can now view the answers
        Toast infoMessage = Toast.makeText(this, getString(R.string.information), Toast.LENGTH_LONG);

        // Every group now has checked the same button that getResults counts, so asking for
        // results next reports 10.
        infoMessage.show();
    }

    /**
     * This method clears all then selected answers
     */
    public void resetTest(View view){

        ((ScrollView) findViewById(R.id.mainScrollView)).fullScroll(ScrollView.FOCUS_UP);

        //Clear all the previously selected answer
        RadioGroup choice1 = (RadioGroup) findViewById(R.id.group1);
        // A cleared group leaves its answer button unchecked, so a later getResults scores that
        // question 0.
        choice1.clearCheck();

        RadioGroup choice2 = (RadioGroup) findViewById(R.id.group2);
        choice2.clearCheck();

        RadioGroup choice3 = (RadioGroup) findViewById(R.id.group3);
        choice3.clearCheck();

        RadioGroup choice4 = (RadioGroup) findViewById(R.id.group4);
        choice4.clearCheck();

        RadioGroup choice5 = (RadioGroup) findViewById(R.id.group5);
        choice5.clearCheck();

        RadioGroup choice6 = (RadioGroup) findViewById(R.id.group6);
        choice6.clearCheck();

        RadioGroup choice7 = (RadioGroup) findViewById(R.id.group7);
        choice7.clearCheck();

        RadioGroup choice8 = (RadioGroup) findViewById(R.id.group8);
        choice8.clearCheck();

        RadioGroup choice9 = (RadioGroup) findViewById(R.id.group9);
        choice9.clearCheck();

        RadioGroup choice10 = (RadioGroup) findViewById(R.id.group10);
        choice10.clearCheck();

        //Toast to tell the student that the test has been reset
        Toast resetMessage = Toast.makeText(this, getString(R.string.resetMessage), Toast.LENGTH_LONG);

        resetMessage.show();
    }

    @Override
    protected void onDestroy() {
        // The delayed ad set-up may not run for a screen that is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
