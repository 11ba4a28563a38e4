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

/**
 * Quiz screen with ten single-choice questions. In each group groupN, answerN is the correct
 * button, and both scoring and the answer reveal rely on this.
 */
public class Test3 extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the layout before the findViewById calls below, or they return null.
        setContentView(R.layout.test3);

        //initialize banner ad
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Set up the spinner with the list of houses
        Spinner spinner = findViewById(R.id.listOfHouses);

        //create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.Hogwarts_Houses, android.R.layout.simple_spinner_item);
        //specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //apply the adapter to the spinner
        spinner.setAdapter(adapter);

        //delay this code by 0.5s
        handler = new Handler();
        // The interstitial is created only after 500 ms, so mInterstitialAd is null until then and
        // any earlier use must check for it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //initialize InterstitialAd
                mInterstitialAd = new InterstitialAd(Test3.this);
                mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
                AdRequest adRequestInt = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
                mInterstitialAd.loadAd(adRequestInt);

                //show interstitialAd
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdLoaded() {
                        // Displays the interstitial the moment it has loaded, with no user action
                        // needed.
                        mInterstitialAd.show();
                    }

                });
            }
        }, 500);

    }

    /*This method is for the checking the results*/
    public void getResults(View view) {

        //find each question by ID and store the displayed answer into a local variable
        boolean answerArray[] = {((RadioButton)findViewById(R.id.answer1)).isChecked(),
                ((RadioButton)findViewById(R.id.answer2)).isChecked(),
                ((RadioButton)findViewById(R.id.answer3)).isChecked(),
                ((RadioButton)findViewById(R.id.answer4)).isChecked(),
                ((RadioButton)findViewById(R.id.answer5)).isChecked(),
                ((RadioButton)findViewById(R.id.answer6)).isChecked(),
                ((RadioButton)findViewById(R.id.answer7)).isChecked(),
                ((RadioButton)findViewById(R.id.answer8)).isChecked(),
                ((RadioButton)findViewById(R.id.answer9)).isChecked(),
                ((RadioButton)findViewById(R.id.answer10)).isChecked()};

        //Calculate the score
        int score = calculateScore(answerArray);

        //Get the name of the chosen house
        Spinner houseSpinner = findViewById(R.id.listOfHouses);
        // A spinner selects its first entry by default, so a house name exists whenever the
        // Hogwarts_Houses array is non-empty.
        String houseName = houseSpinner.getSelectedItem().toString();

        //create toast
        displayScore(score, houseName);
    }

    /*Method for calculating the score*/
    private int calculateScore (boolean scoreArray[]){
        // Only the first ten entries are read, so the array must hold at least ten. A new question
        // needs this bound, getResults, correctAnswers and resetTest changed together. The score
        // ranges from 0 to 10.
        int methodScore = 0;

        //Calculate the score
        for (int i = 0; i <10; i++){
            // True means the correct button of that question is checked, and a skipped question
            // counts as wrong. For example, correct answers on questions 2, 5 and 10 score 3.
            if (scoreArray[i]){
                methodScore++;
            }
        }
        //return the score from the method
        return methodScore;
    }

    /*Method to display the results*/
    private void displayScore(int finalScore, String chosenHouse){

        //Display a toast message with score and house name
        Toast messageDisplayed = Toast.makeText(this, getString(R.string.results, chosenHouse, finalScore), Toast.LENGTH_LONG);
        // The results string gets the house as its first argument and the score as its second, so
        // its placeholders must match that order.
        messageDisplayed.show();
    }

    /*Method for displaying the correct answers*/
    public void correctAnswers (View correctAnswers){

        //scroll up to the top of Scroll View
        ScrollView mainScrollView = findViewById(R.id.mainScrollView);
        // Returns to the first question so the revealed answers are viewed from the top.
        mainScrollView.fullScroll(ScrollView.FOCUS_UP);

        //create a selection of the correct answers for each question
        ((RadioGroup)findViewById(R.id.group1)).check(R.id.answer1);
        ((RadioGroup)findViewById(R.id.group2)).check(R.id.answer2);
        ((RadioGroup)findViewById(R.id.group3)).check(R.id.answer3);
        ((RadioGroup)findViewById(R.id.group4)).check(R.id.answer4);
        ((RadioGroup)findViewById(R.id.group5)).check(R.id.answer5);
        ((RadioGroup)findViewById(R.id.group6)).check(R.id.answer6);
        ((RadioGroup)findViewById(R.id.group7)).check(R.id.answer7);
        ((RadioGroup)findViewById(R.id.group8)).check(R.id.answer8);
        ((RadioGroup)findViewById(R.id.group9)).check(R.id.answer9);
        ((RadioGroup)findViewById(R.id.group10)).check(R.id.answer10);

        //Create the toast
        Toast informationToast = Toast.makeText(this, getString(R.string.information), Toast.LENGTH_LONG);
        // Each group now shows its correct answer in place of the user's pick, so getResults gives
        // 10 until a reset.
        informationToast.show();

    }

    /*Method for reseting the test*/
    public void resetTest (View resetButton){

        //scroll up to the top of Scroll View
        ScrollView mainScrollView = findViewById(R.id.mainScrollView);
        mainScrollView.fullScroll(ScrollView.FOCUS_UP);

        //clear the check on all the questions
        RadioGroup radioGroup1 = findViewById(R.id.group1);
        // With every group cleared, getResults scores 0 until answers are chosen again.
        radioGroup1.clearCheck();
        RadioGroup radioGroup2 = findViewById(R.id.group2);
        radioGroup2.clearCheck();
        RadioGroup radioGroup3 = findViewById(R.id.group3);
        radioGroup3.clearCheck();
        RadioGroup radioGroup4 = findViewById(R.id.group4);
        radioGroup4.clearCheck();
        RadioGroup radioGroup5 = findViewById(R.id.group5);
        radioGroup5.clearCheck();
        RadioGroup radioGroup6 = findViewById(R.id.group6);
        radioGroup6.clearCheck();
        RadioGroup radioGroup7 = findViewById(R.id.group7);
        radioGroup7.clearCheck();
        RadioGroup radioGroup8 = findViewById(R.id.group8);
        radioGroup8.clearCheck();
        RadioGroup radioGroup9 = findViewById(R.id.group9);
        radioGroup9.clearCheck();
        RadioGroup radioGroup10 = findViewById(R.id.group10);
        radioGroup10.clearCheck();

        //Create the toast
        Toast resetToast = Toast.makeText(this, getString(R.string.resetMessage), Toast.LENGTH_LONG);
        resetToast.show();
    }

    @Override
    protected void onDestroy() {
        // The delayed ad set-up may not run for a screen that is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
