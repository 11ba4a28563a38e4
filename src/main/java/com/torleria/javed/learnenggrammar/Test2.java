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
 * Quiz screen with ten questions. The button answerN inside RadioGroup groupN is the answer this
 * class scores as correct, so each pair must stay together in the layout.
 */
public class Test2 extends AppCompatActivity {
    /**
     * Null until the delayed runnable in onCreate assigns it.
     */
    private InterstitialAd mInterstitialAd;
    private Handler handler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids looked up in this class must all come from this layout: adView, listOfHouses,
        // mainScrollView, group1 to group10 and answer1 to answer10.
        setContentView(R.layout.test2);


        //Banner ad
        AdView mAdView;
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request has no test device. Only the interstitial request below adds one.
        mAdView.loadAd(adRequest);
        //make spinner
        Spinner houseSpinner = (Spinner) findViewById(R.id.listOfHouses);
        //populate spinner
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.Hogwarts_Houses, android.R.layout.simple_spinner_item);
        // simple_spinner_item is used for the closed spinner, and the dropdown layout for its open
        // list.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        houseSpinner.setAdapter(adapter);

        //interstitial ad
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Created 500 milliseconds after onCreate, on the main thread that made the
                // Handler.
                mInterstitialAd = new InterstitialAd(Test2.this);

// Ad unit id from the string resources
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.intUnit));

                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("TEST_DEVICE_ID_PLACEHOLDER")
                        .build();

                mInterstitialAd.loadAd(adRequest);

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Displayed as soon as it finishes loading, regardless of where the user
                        // is in the quiz.
                        mInterstitialAd.show();
                    }
                });
            }
        }, 500);

}//onCreate


    //get the results from the RadioButtons
    public void getResults(View view){
        //All the RadioButtons
        RadioButton answer1 = (RadioButton) findViewById(R.id.answer1);
        // Only answerN is read for each question. A wrong pick in groupN and a blank question both
        // give false.
        RadioButton answer2 = (RadioButton) findViewById(R.id.answer2);
        RadioButton answer3 = (RadioButton) findViewById(R.id.answer3);
        RadioButton answer4 = (RadioButton) findViewById(R.id.answer4);
        RadioButton answer5 = (RadioButton) findViewById(R.id.answer5);
        RadioButton answer6 = (RadioButton) findViewById(R.id.answer6);
        RadioButton answer7 = (RadioButton) findViewById(R.id.answer7);
        RadioButton answer8 = (RadioButton) findViewById(R.id.answer8);
        RadioButton answer9 = (RadioButton) findViewById(R.id.answer9);
        RadioButton answer10 = (RadioButton) findViewById(R.id.answer10);
        //find out which RadioButton has been selected
        boolean hasAnswer1 = answer1.isChecked();
        boolean hasAnswer2 = answer2.isChecked();
        boolean hasAnswer3 = answer3.isChecked();
        boolean hasAnswer4 = answer4.isChecked();
        boolean hasAnswer5 = answer5.isChecked();
        boolean hasAnswer6 = answer6.isChecked();
        boolean hasAnswer7 = answer7.isChecked();
        boolean hasAnswer8 = answer8.isChecked();
        boolean hasAnswer9 = answer9.isChecked();
        boolean hasAnswer10 = answer10.isChecked();
        //store results in a boolean array
        boolean [] answerArray = {hasAnswer1,hasAnswer2,hasAnswer3,hasAnswer4,hasAnswer5,hasAnswer6,hasAnswer7,hasAnswer8,hasAnswer9,hasAnswer10};
        //pass the array to calculateScore()
        int score = calculateScore(answerArray);
        //make variable for spinner object
        Spinner houseSpinner = (Spinner) findViewById(R.id.listOfHouses);
        //get user selection in the spinner - (chosen House) - stored in a String
        String chosenHouse = houseSpinner.getSelectedItem().toString();
        //pass chosenHouse and the score
        displayScore(score, chosenHouse);
    }//getResults

    //Based on the user results, calculate the score
    private int calculateScore(boolean[] scoreArray){
        //the score starts at 0
        int methodScore = 0;
        //Add to the score sequentially upon user's correct answers.
        for(int i = 0; i < scoreArray.length; i++){
            //if the array element(s) are true (aka answered correctly) then move up the score
            if(scoreArray[i]){
                // The score runs from 0 to the array length, which is 10 here. An empty array
                // gives 0, and four true entries give 4.
                methodScore++;
            }
        }//for loop
        return methodScore;
    }//calculateScore

    //display the results in a long toast
    private void displayScore(int finalScore, String chosenHouse){
        // The house fills the first format argument and the score the second, so the results
        // string must expect a text value followed by an integer.
        Toast scoreMessage = Toast.makeText(this,getString(R.string.results, chosenHouse, finalScore),Toast.LENGTH_LONG);
        scoreMessage.show();
    }//displayScore


    //just in case the user presses the information buton, fill the correct answer based on the correct Answers
    public void correctAnswers(View view){
        // Scroll the test back to the top
        ScrollView sv = (ScrollView) findViewById(R.id.mainScrollView);
        // Scrolls to the top first, so the revealed answers start from question one.
        sv.fullScroll(View.FOCUS_UP);

        //All the RadioLists
        RadioGroup questionList1 = (RadioGroup) findViewById(R.id.group1);
        RadioGroup questionList2 = (RadioGroup) findViewById(R.id.group2);
        RadioGroup questionList3 = (RadioGroup) findViewById(R.id.group3);
        RadioGroup questionList4 = (RadioGroup) findViewById(R.id.group4);
        RadioGroup questionList5 = (RadioGroup) findViewById(R.id.group5);
        RadioGroup questionList6 = (RadioGroup) findViewById(R.id.group6);
        RadioGroup questionList7 = (RadioGroup) findViewById(R.id.group7);
        RadioGroup questionList8 = (RadioGroup) findViewById(R.id.group8);
        RadioGroup questionList9 = (RadioGroup) findViewById(R.id.group9);
        RadioGroup questionList10 = (RadioGroup) findViewById(R.id.group10);

        //check the correct Answers
        questionList1.check(R.id.answer1);
        // check selects answerN and clears the other buttons in its group. A following getResults
        // would score 10.
        questionList2.check(R.id.answer2);
        questionList3.check(R.id.answer3);
        questionList4.check(R.id.answer4);
        questionList5.check(R.id.answer5);
        questionList6.check(R.id.answer6);
        questionList7.check(R.id.answer7);
        questionList8.check(R.id.answer8);
        questionList9.check(R.id.answer9);
        questionList10.check(R.id.answer10);

        //Display the following toast
        Toast infoMessage = Toast.makeText(this,getString(R.string.information),Toast.LENGTH_LONG);
        infoMessage.show();
    }//correctAnswers


    /**
     * Clears only the radio answers. The house picked in the spinner is left unchanged.
     */
    public void resetTest(View view){
        // Scroll the test back to the top
        ScrollView sv = (ScrollView) findViewById(R.id.mainScrollView);
        sv.fullScroll(View.FOCUS_UP);

        //All the RadioLists
        RadioGroup questionList1 = (RadioGroup) findViewById(R.id.group1);
        RadioGroup questionList2 = (RadioGroup) findViewById(R.id.group2);
        RadioGroup questionList3 = (RadioGroup) findViewById(R.id.group3);
        RadioGroup questionList4 = (RadioGroup) findViewById(R.id.group4);
        RadioGroup questionList5 = (RadioGroup) findViewById(R.id.group5);
        RadioGroup questionList6 = (RadioGroup) findViewById(R.id.group6);
        RadioGroup questionList7 = (RadioGroup) findViewById(R.id.group7);
        RadioGroup questionList8 = (RadioGroup) findViewById(R.id.group8);
        RadioGroup questionList9 = (RadioGroup) findViewById(R.id.group9);
        RadioGroup questionList10 = (RadioGroup) findViewById(R.id.group10);

        //clear the selection
        questionList1.clearCheck();
        // With no button checked in any group, getResults would return a score of 0.
        questionList2.clearCheck();
        questionList3.clearCheck();
        questionList4.clearCheck();
        questionList5.clearCheck();
        questionList6.clearCheck();
        questionList7.clearCheck();
        questionList8.clearCheck();
        questionList9.clearCheck();
        questionList10.clearCheck();

        //Display the following toast
        Toast resetMessage = Toast.makeText(this,getString(R.string.resetMessage),Toast.LENGTH_LONG);
        resetMessage.show();
    }//reset


    @Override
    protected void onDestroy() {
        // The delayed ad set-up may not run for a screen that is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}//class
