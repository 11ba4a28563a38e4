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
 * Activity for one ten-question test. Its layout must define answer1 to answer10, group1 to
 * group10, listOfHouses and mainScrollView, because every method looks them up by those ids and
 * casts the result without a check.
 */
public class Test7 extends AppCompatActivity {

    /**
     * Assigned only inside the delayed runnable, so it stays null for the first 3000 ms after
     * onCreate.
     */
    private InterstitialAd mInterstitialAd;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call, or those lookups return null.
        setContentView(R.layout.test7);

        // Setting the spinner adapter on activity create
        Spinner houseSpinner = (Spinner) findViewById(R.id.listOfHouses);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.Hogwarts_Houses, android.R.layout.simple_spinner_item);

        // This layout styles the open dropdown list; the item layout passed above styles the
        // closed spinner.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        houseSpinner.setAdapter(adapter);

        // ADDING AN INTERSTITIAL AD AFTER 3 SECONDS
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            // Runs on the thread that created the Handler, here the main thread, 3000 ms after
            // onCreate. Every onCreate, including a recreation of the activity, posts another one.
            public void run() {
                // Create the interstitial.
                mInterstitialAd = new InterstitialAd(Test7.this);
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                // Create ad request.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
                // Begin loading your interstitial.
                mInterstitialAd.loadAd(adRequest);

                // show is called only when a load succeeds; if loading fails, no ad appears and
                // the test carries on.
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        mInterstitialAd.show();
                    }
                });

            }
        }, 3000);
    }


    // METHOD TO CALCULATE THE SCORE
    public void getResults(View view) {

        // Creating a boolean array of the user's answers
        boolean[] answerArray = {((RadioButton) findViewById(R.id.answer1)).isChecked(),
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

        // Creating a score variable which will run the calculate score method and store the score
        int score = calculateScore(answerArray);

        // GRABBING THE NAME OF THE HOUSE THE USER HAS PUT IN
        Spinner houseSpinner = (Spinner) findViewById(R.id.listOfHouses);
        // getSelectedItem returns null when the spinner has no items, so this relies on
        // Hogwarts_Houses being non-empty.
        String houseName = houseSpinner.getSelectedItem().toString();

        // DISPLAYING THE USER'S SCORE ONTO THE SCREEN
        displayScore(score, houseName);

    }

    // COUNTS THE CORRECT ANSWERS
    private int calculateScore(boolean[] scoreArray) {

        // Variable used to store score inside this method
        int methodScore = 0;

        // Checking to see how many answers are true and adding their total to methodScore
        for (int i = 0; i < 10; i++) {
            // answerN is the correct option in groupN, so each checked button is one point. The
            // score runs from 0 to 10; seven checked gives 7. The array must hold at least 10
            // entries or the loop throws, and any extra entries are ignored.
            if (scoreArray[i]) {
                methodScore++;
            }
        }
        // return the newly stored data in methodScore
        return methodScore;
    }

    // DISPLAYS THE RESULTS ONTO THE SCREEN
    private void displayScore(int finalScore, String chosenHouse) {


        // The results string gets the house name as its first argument and the score as its
        // second, so its placeholders must match that order and those types.
        Toast scoreMessage = Toast.makeText(this, getString(R.string.results, chosenHouse, finalScore), Toast.LENGTH_LONG);
        scoreMessage.show();
    }

    // SHOWS THE CORRECT ANSWERS FOR EACH QUESTION
    public void correctAnswers(View view) {

        // SCROLLS THE SCREEN BACK TO THE TOP
        ScrollView scrollView = (ScrollView) findViewById(R.id.mainScrollView);
        // Scrolling to the top first lets the user read the filled-in answers from question one
        // down.
        scrollView.fullScroll(View.FOCUS_UP);


        // CHECKS ALL THE CORRECT ANSWERS FOR EACH QUESTION
        RadioGroup radioGroup1 = (RadioGroup) findViewById(R.id.group1);
        // check replaces whatever the user picked in the group, so calling getResults after this
        // always gives 10.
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

        // DISPLAYING A TOAST MESSAGE NOTIFYING THE USER
        Toast infoMessage = Toast.makeText(this, getString(R.string.information), Toast.LENGTH_LONG);
        infoMessage.show();
    }

    // RESETS THE TEST BY UNCHECKING ALL ANSWERS
    public void resetTest(View view) {

        // SCROLLS THE SCREEN BACK TO THE TOP
        ScrollView scrollView = (ScrollView) findViewById(R.id.mainScrollView);
        scrollView.fullScroll(View.FOCUS_UP);


        // UNCHECKS ALL THE ANSWERS FOR EACH QUESTION
        RadioGroup radioGroup1 = (RadioGroup) findViewById(R.id.group1);
        // clearCheck leaves no button checked in the group, so calling getResults straight after a
        // reset gives 0.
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

        // DISPLAYING A TOAST MESSAGE NOTIFYING THE USER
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
