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
 * Quiz screen with ten questions. Each question is the RadioGroup groupN, and answerN inside it is
 * treated as the correct option, so groupN and answerN must stay paired in the layout.
 */
public class Test7 extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, which would otherwise return null.
        setContentView(R.layout.test7);

        //banner ad
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // on below line we are calling the spinner which is to allow the user to choose their house in Hogwarts
        Spinner houseSpinner = (Spinner) findViewById(R.id.listOfHouses);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.Hogwarts_Houses, android.R.layout.simple_spinner_item);
        // The closed spinner uses simple_spinner_item, while the open list uses this dropdown
        // layout.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        houseSpinner.setAdapter(adapter);

        //interstitial ad - delayed by half a second
        handler = new Handler();
        // The Handler is made on the main thread, so this runs there after 500 ms.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                // The ad object is created here rather than directly in onCreate, so
                // mInterstitialAd stays null for the first half second.
                mInterstitialAd = new InterstitialAd(Test7.this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.intUnit));
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
                mInterstitialAd.loadAd(adRequest);
                mInterstitialAd.setAdListener(new AdListener() {
                    // Shows the interstitial as soon as it loads, with no user action.
                    @Override
                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                        //Show ad
                        mInterstitialAd.show();
                    }
                });

            }
        }, 500);
    }

    //The method: getResults() is used to take in the users input and display messages
    public void getResults(View view) {
        //This will be to take all the answers of the User
        //The RadioButtons that have the correct answer are adding '1' to their score

        boolean[] answerArray = new boolean[10];
        // Only the correct button of each question is read, so a wrong choice and a skipped
        // question both leave false here. Index i holds question i + 1.
        answerArray[0] = ((RadioButton)(findViewById(R.id.answer1))).isChecked();
        answerArray[1] = ((RadioButton)(findViewById(R.id.answer2))).isChecked();
        answerArray[2] = ((RadioButton)(findViewById(R.id.answer3))).isChecked();
        answerArray[3] = ((RadioButton)(findViewById(R.id.answer4))).isChecked();
        answerArray[4] = ((RadioButton)(findViewById(R.id.answer5))).isChecked();
        answerArray[5] = ((RadioButton)(findViewById(R.id.answer6))).isChecked();
        answerArray[6] = ((RadioButton)(findViewById(R.id.answer7))).isChecked();
        answerArray[7] = ((RadioButton)(findViewById(R.id.answer8))).isChecked();
        answerArray[8] = ((RadioButton)(findViewById(R.id.answer9))).isChecked();
        answerArray[9] = ((RadioButton)(findViewById(R.id.answer10))).isChecked();

        //This will do the actual calculation and work of scores.
        int score = calculateScore(answerArray);

        Spinner houseSpinner = (Spinner) findViewById(R.id.listOfHouses);
        // Relies on Hogwarts_Houses having at least one entry. With an empty list nothing is
        // selected, and getSelectedItem() returns null.
        String houseName = houseSpinner.getSelectedItem().toString();
        displayScore(score, houseName);
    }

    //This method will be to do the actual calculation and work of scores.
    private int calculateScore(boolean[] scoreArray) {
        // Counts the true entries in the first ten slots, so the array must have at least ten
        // entries or indexing throws. The result is always 0 to 10: for example, answers 1, 4 and
        // 7 checked gives 3.
        int methodScore = 0;

        //This will iterate through all the answers of the User and all true values of checked RadioButtons will add '1' to their score
        for(int i = 0; i < 10; i = i + 1) {
            if(scoreArray[i]) {
                methodScore = methodScore + 1;
            }
        }

        return methodScore;
    }

    //This method will show to the user their score based on the name of the house chosen
    private void displayScore(int finalScore, String chosenHouse) {
        // The results string takes the house name first and the score second, so the argument
        // order must match its placeholders.
        Toast scoreMessage = Toast.makeText(this, getString(R.string.results, chosenHouse, finalScore), Toast.LENGTH_LONG);
        scoreMessage.show();
    }

    //This method will show all the correct answers and display a Toast to demonstrate it
    public void correctAnswers(View view) {
        ScrollView sView = (ScrollView) findViewById(R.id.mainScrollView);
        // Scrolls to the top so the first question is in view when the answers are filled in.
        sView.fullScroll(ScrollView.FOCUS_UP);

        RadioGroup questionGroup1 = (RadioGroup) findViewById(R.id.group1);
        // Checking answerN in each group selects the option that calculateScore counts, so calling
        // getResults right after this gives 10.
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

    //This method will reset the quiz in place to allow to the user to redo the quiz
    public void resetTest(View view) {
        ScrollView sView = (ScrollView) findViewById(R.id.mainScrollView);
        sView.fullScroll(ScrollView.FOCUS_UP);

        RadioGroup group1 = (RadioGroup) findViewById(R.id.group1);
        // clearCheck leaves no button selected in the group, so a score taken right after a reset
        // is 0. The house spinner keeps its selection.
        group1.clearCheck();

        RadioGroup group2 = (RadioGroup) findViewById(R.id.group2);
        group2.clearCheck();

        RadioGroup group3 = (RadioGroup) findViewById(R.id.group3);
        group3.clearCheck();

        RadioGroup group4 = (RadioGroup) findViewById(R.id.group4);
        group4.clearCheck();

        RadioGroup group5 = (RadioGroup) findViewById(R.id.group5);
        group5.clearCheck();

        RadioGroup group6 = (RadioGroup) findViewById(R.id.group6);
        group6.clearCheck();

        RadioGroup group7 = (RadioGroup) findViewById(R.id.group7);
        group7.clearCheck();

        RadioGroup group8 = (RadioGroup) findViewById(R.id.group8);
        group8.clearCheck();

        RadioGroup group9 = (RadioGroup) findViewById(R.id.group9);
        group9.clearCheck();

        RadioGroup group10 = (RadioGroup) findViewById(R.id.group10);
        group10.clearCheck();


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
