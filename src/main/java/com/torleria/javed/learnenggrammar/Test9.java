/*
 * Runs one ten-question multiple-choice quiz screen with a banner ad and an interstitial ad.
 * onCreate loads the layout and banner, fills the spinner from an array resource, and posts a
 * Runnable that builds and loads the interstitial 500 ms later, showing it once it has loaded.
 * getResults, correctAnswers and resetTest take a View, so they can serve as click handlers; they
 * only read or change the ten radio groups and then report through a Toast. getResults counts the
 * answerN buttons that are checked, and correctAnswers checks exactly those buttons, so pressing
 * it and then scoring gives 10.
 */
package com.torleria.javed.learnenggrammar;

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

/**
 O. Test9
 The Test9 page consists of multiple choice questions
 to help users test their knowledge of the English language.
 This page shows users their scores.

 */
public class Test9 extends AppCompatActivity {

    /**
     * Stays null until the delayed Runnable runs and is only used inside that Runnable and its
     * listener.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Holds the delayed ad job so that onDestroy can cancel it.
     */
    private Handler handler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test9);

        // Banner ad
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Initialising the Spinner and ArrayAdapter
        Spinner houseSpinner = (Spinner) findViewById(R.id.listOfHouses);
        // The spinner's entries come from this array resource; getResults later reads the selected
        // entry as text.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.Hogwarts_Houses, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        houseSpinner.setAdapter(adapter);
        handler = new Handler();
        // The 500 ms delay lets the screen finish being set up before the interstitial request
        // starts.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                mInterstitialAd = new InterstitialAd(Test9.this);

                // set the ad unit ID
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.intUnit));
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .build();

                // Load the intersttial ad
                mInterstitialAd.loadAd(adRequest);

                // Show the ad as soon as it has loaded
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // show() is called from onAdLoaded, so the ad appears whenever loading
                        // finishes, which can be well after the 500 ms delay.
                        mInterstitialAd.show();
                    }
                });
            }

        }, 500);
    }

    /**
     * This method checks for which boxes have be checked and calculates score.
     * And Calls the displayScore() method.
     *
     */
    public void getResults(View view){
        // Entry i holds whether answer(i+1) is checked. A group with nothing selected gives false,
        // the same as a wrong choice.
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
                ((RadioButton) findViewById(R.id.answer10)).isChecked(),

        };
        // The score is between 0 and 10; for example, checking only answer1, answer3 and answer7
        // gives 3.
        int score = calculateScore(answerArray);

        Spinner houseSpinner = (Spinner) findViewById(R.id.listOfHouses);
        // This needs the array resource to have at least one entry, because with an empty adapter
        // getSelectedItem returns null and toString throws.
        String houseName = houseSpinner.getSelectedItem().toString();
        displayScore(score, houseName);

    }

    /**
     * This method calculates the score.
     *
     */
    private int calculateScore(boolean[] scoreArray) {
        // The loop bound is fixed at 10, so the array passed in must have at least ten entries,
        // which getResults provides.
        int methodScore = 0;
        // For-loop to check for questions that have been correctly answered
        for (int i = 0; i < 10; i++){
            if (scoreArray[i]){
                methodScore++;
            }
        }
        return methodScore;
    }

    /**
     * This method displays the score.
     *
     */
    private void displayScore(int finalScore, String chosenHouse){

        // The format arguments are the house text and then the score, so the results string's
        // placeholders must accept them in that order.
        Toast scoreMessage = Toast.makeText(this, getString(R.string.results, chosenHouse, finalScore), Toast.LENGTH_LONG);
        scoreMessage.show();
    }

    /**
     * This method displays the correct answers.
     *
     */
    public void correctAnswers(View view){
        // This is for the ScrollView
        ScrollView mainScrollView = (ScrollView) findViewById(R.id.mainScrollView);
        // Scrolling to the top first brings the first question into view before the answers
        // change.
        mainScrollView.fullScroll(ScrollView.FOCUS_UP);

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

        // The checks above replace whatever the user had chosen in each group, so a score taken
        // now shows the answers and not the user's attempt.
        Toast infoMessage = Toast.makeText(this, getString(R.string.information), Toast.LENGTH_LONG);
        infoMessage.show();
    }

    /**
     * This method clears all answers of the test.
     *
     */
    public void resetTest(View view){
        // This is for the ScrollView
        ScrollView mainScrollView = (ScrollView) findViewById(R.id.mainScrollView);
        mainScrollView.fullScroll(ScrollView.FOCUS_UP);

        // After clearCheck a group has no selection, so getResults would give 0 until answers are
        // chosen again.
        RadioGroup myRadioGroup = (RadioGroup) findViewById(R.id.group1);
        myRadioGroup.clearCheck();
        RadioGroup myRadioGroup2 = (RadioGroup) findViewById(R.id.group2);
        myRadioGroup2.clearCheck();
        RadioGroup myRadioGroup3 = (RadioGroup) findViewById(R.id.group3);
        myRadioGroup3.clearCheck();
        RadioGroup myRadioGroup4 = (RadioGroup) findViewById(R.id.group4);
        myRadioGroup4.clearCheck();
        RadioGroup myRadioGroup5 = (RadioGroup) findViewById(R.id.group5);
        myRadioGroup5.clearCheck();
        RadioGroup myRadioGroup6 = (RadioGroup) findViewById(R.id.group6);
        myRadioGroup6.clearCheck();
        RadioGroup myRadioGroup7 = (RadioGroup) findViewById(R.id.group7);
        myRadioGroup7.clearCheck();
        RadioGroup myRadioGroup8 = (RadioGroup) findViewById(R.id.group8);
        myRadioGroup8.clearCheck();
        RadioGroup myRadioGroup9 = (RadioGroup) findViewById(R.id.group9);
        myRadioGroup9.clearCheck();
        RadioGroup myRadioGroup10 = (RadioGroup) findViewById(R.id.group10);
        myRadioGroup10.clearCheck();

        // The Toast only confirms the reset; the spinner selection is left as it was.
        Toast resetMessage = Toast.makeText(this, getString(R.string.resetMessage), Toast.LENGTH_LONG);
        resetMessage.show();
    }

    /**
     * Passing null removes every callback queued on this handler, which here is only the delayed
     * interstitial Runnable.
     */
    @Override
    protected void onDestroy() {
        // The delayed ad set-up may not run for a screen that is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
