/*
 * Quiz screen built on layout test1a, with ten radio-button questions, a spinner of choices, a
 * banner ad and an interstitial that appears shortly after opening. getResults reads answer1 to
 * answer10, counts the ticked ones in calculateScore and has displayScore toast the count with the
 * spinner's current item. correctAnswers ticks every right button and resetTest clears all ten
 * groups, each after scrolling to the top. A Handler posts the interstitial set-up 500 ms after
 * onCreate, and onDestroy cancels that post if the screen goes first.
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

public class Test10 extends AppCompatActivity {
    /**
     * Stays null until the delayed Runnable runs, and never gets set if the screen is destroyed
     * within the first 500 ms.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Bound to the main thread's looper because it is created in onCreate, so the Runnable may
     * build and show the ad directly.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // test1a must define the same ids read below: adView, listOfHouses, mainScrollView, group1
        // to group10 and answer1 to answer10.
        setContentView(R.layout.test1a);

        /*ad section started*/
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        /*Code block for adding values to spinner*/
        Spinner houseSpinner = (Spinner)findViewById(R.id.listOfHouses);
        // The choices come from the string array Hogwarts_Houses; with a non-empty array the first
        // entry is selected at start.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.Hogwarts_Houses,android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        houseSpinner.setAdapter(adapter);

        handler = new Handler();
        // Deferring the set-up by 500 ms keeps the interstitial work out of onCreate; the listener
        // below then shows the ad as soon as it loads.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mInterstitialAd = new InterstitialAd(Test10.this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.intUnit));

                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .build();
                mInterstitialAd.loadAd(adRequest);
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // No close handler is set, so dismissing the ad returns the user to this
                        // quiz.
                        mInterstitialAd.show();
                    }
                });
            }
        },500);
    }

    /*Method grading the quiz on pressing the submit button and outputs a toast according to
    * user's score and house selection*/
    public void getResults(View view){
        //Getting values from radioButtons
        RadioButton answer1 = (RadioButton) findViewById(R.id.answer1);
        // A false value covers both a blank question and a wrong choice. Example: if only
        // questions 3, 4, 8 and 10 have their right button ticked, four values are true and the
        // score is 4.
        boolean hasAnswer1 = answer1.isChecked();
        RadioButton answer2 = (RadioButton) findViewById(R.id.answer2);
        boolean hasAnswer2 =  answer2.isChecked();
        RadioButton answer3 = (RadioButton) findViewById(R.id.answer3);
        boolean hasAnswer3 = answer3.isChecked();
        RadioButton answer4 = (RadioButton) findViewById(R.id.answer4);
        boolean hasAnswer4 = answer4.isChecked();
        RadioButton answer5 = (RadioButton) findViewById(R.id.answer5);
        boolean hasAnswer5 = answer5.isChecked();
        RadioButton answer6 = (RadioButton) findViewById(R.id.answer6);
        boolean hasAnswer6 = answer6.isChecked();
        RadioButton answer7 = (RadioButton)findViewById(R.id.answer7);
        boolean hasAnswer7 = answer7.isChecked();
        RadioButton answer8 = (RadioButton)findViewById(R.id.answer8);
        boolean hasAnswer8 = answer8.isChecked();
        RadioButton answer9 = (RadioButton)findViewById(R.id.answer9);
        boolean hasAnswer9 = answer9.isChecked();
        RadioButton answer10 = (RadioButton)findViewById(R.id.answer10);
        boolean hasAnswer10 = answer10.isChecked();

        // The array order follows the questions, but only the number of true values matters.
        boolean[] answerArray = {hasAnswer1, hasAnswer2, hasAnswer3, hasAnswer4, hasAnswer5, hasAnswer6, hasAnswer7, hasAnswer8, hasAnswer9, hasAnswer10};

        int score = calculateScore(answerArray);

        Spinner houseSpinner = (Spinner)findViewById(R.id.listOfHouses);
        // The selection's text is used only in the message and has no effect on scoring.
        String houseName = houseSpinner.getSelectedItem().toString();

        displayScore(score, houseName);
    }

    /*method for getting test score*/
    private int calculateScore(boolean[] scoreArray){
        // Indexes 0 to 9 are read regardless of length, so fewer than ten values throw and more
        // are ignored; the count is always between 0 and 10.
        int methodScore = 0;
        for(int i=0; i<10; i++){
            if(scoreArray[i] == true)
                methodScore++;
        }
        return methodScore;
    }

    /* Method for displaying a "toast" message*/
    private void displayScore(int finalScore, String chosenHouse) {
        // The house goes into the first format slot of the results resource and the score into the
        // second.
        Toast scoreMessage = Toast.makeText(this, getString(R.string.results,chosenHouse,finalScore), Toast.LENGTH_LONG);
        scoreMessage.show();
    }

    /*Method displays the correct answers*/
    public void correctAnswers(View view) {
        // The view returns to the top so question one is visible as the answers are ticked.
        ScrollView sv = (ScrollView) findViewById(R.id.mainScrollView);
        sv.fullScroll(ScrollView.FOCUS_UP);

        RadioGroup questionGroup1 = (RadioGroup) findViewById(R.id.group1);
        // check replaces any earlier choice in its group, so after all ten calls getResults gives
        // a full score of 10.
        questionGroup1.check(R.id.answer1);

        RadioGroup questionGroup2 = (RadioGroup) findViewById(R.id.group2);
        questionGroup2.check(R.id.answer2);

        RadioGroup questionGroup3 = (RadioGroup) findViewById(R.id.group3);
        questionGroup3.check(R.id.answer3);

        RadioGroup questionGroup4 = (RadioGroup) findViewById(R.id.group4);
        questionGroup4.check(R.id.answer4);

        RadioGroup questionGroup5 = (RadioGroup) findViewById(R.id.group5);
        questionGroup5.check(R.id.answer5);

        RadioGroup questionGroup6 = (RadioGroup) findViewById(R.id.group6);
        questionGroup6.check(R.id.answer6);

        RadioGroup questionGroup7 = (RadioGroup) findViewById(R.id.group7);
        questionGroup7.check(R.id.answer7);

        RadioGroup questionGroup8 = (RadioGroup) findViewById(R.id.group8);
        questionGroup8.check(R.id.answer8);

        RadioGroup questionGroup9 = (RadioGroup) findViewById(R.id.group9);
        questionGroup9.check(R.id.answer9);

        RadioGroup questionGroup10 = (RadioGroup) findViewById(R.id.group10);
        questionGroup10.check(R.id.answer10);

        Toast infoMessage = Toast.makeText(this, getString(R.string.information), Toast.LENGTH_LONG);
        infoMessage.show();
    }

    /*Method resets the test*/
    public void resetTest(View view) {
        // The view returns to the top before the groups are cleared.
        ScrollView sv = (ScrollView) findViewById(R.id.mainScrollView);
        sv.fullScroll(ScrollView.FOCUS_UP);

        RadioGroup questionGroup1 = (RadioGroup) findViewById(R.id.group1);
        // After clearCheck no button in the group is selected, so every isChecked in getResults
        // reads false and the score is 0.
        questionGroup1.clearCheck();

        RadioGroup questionGroup2 = (RadioGroup) findViewById(R.id.group2);
        questionGroup2.clearCheck();

        RadioGroup questionGroup3 = (RadioGroup) findViewById(R.id.group3);
        questionGroup3.clearCheck();

        RadioGroup questionGroup4 = (RadioGroup) findViewById(R.id.group4);
        questionGroup4.clearCheck();

        RadioGroup questionGroup5 = (RadioGroup) findViewById(R.id.group5);
        questionGroup5.clearCheck();

        RadioGroup questionGroup6 = (RadioGroup) findViewById(R.id.group6);
        questionGroup6.clearCheck();

        RadioGroup questionGroup7 = (RadioGroup) findViewById(R.id.group7);
        questionGroup7.clearCheck();

        RadioGroup questionGroup8 = (RadioGroup) findViewById(R.id.group8);
        questionGroup8.clearCheck();

        RadioGroup questionGroup9 = (RadioGroup) findViewById(R.id.group9);
        questionGroup9.clearCheck();

        RadioGroup questionGroup10 = (RadioGroup) findViewById(R.id.group10);
        questionGroup10.clearCheck();
        //Reset message
        Toast resetMessage = Toast.makeText(this, getString(R.string.resetMessage), Toast.LENGTH_LONG);
        resetMessage.show();
    }

    /**
     * Passing null removes all pending posts on this handler, so the ad set-up never runs after
     * the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        // The delayed ad set-up may not run for a screen that is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
