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
 * Activity for a ten-question test. Question N is the RadioGroup groupN and its correct option is
 * the RadioButton answerN; scoring, showing answers and resetting all depend on that id pairing.
 * getResults, correctAnswers and resetTest keep the public void (View) shape that android:onClick
 * needs.
 */
public class Test10 extends AppCompatActivity {

    // variable for the InterstitialAd
    private InterstitialAd mInterstitialAd;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or the lookups return null
        // and loadAd throws.
        setContentView(R.layout.test1a);

        //loading the banner
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // getting the houses spinner list from xml file and setting it up with different houses using ArrayAdapter
        Spinner houseSpinner = (Spinner) findViewById(R.id.listOfHouses);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.Hogwarts_Houses, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        houseSpinner.setAdapter(adapter);

        //loading the InterstitialAd
        handler = new Handler();

        // The Handler is created on the main thread, so the runnable runs there about 500 ms after
        // onCreate; until then mInterstitialAd is null.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mInterstitialAd = new InterstitialAd(Test10.this);
                // set the ad unit id
                mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
                // add test device
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .build();

                mInterstitialAd.loadAd(adRequest);

                // show() is called only from onAdLoaded, so the interstitial never appears before
                // it has loaded, and nothing appears if loading fails.
                mInterstitialAd.setAdListener(new AdListener(){
                    public void onAdLoaded(){
                        mInterstitialAd.show();
                    }
                });
            }
        },500); //delay to show the interstitial

    }




    // Method for scoring the different questions on the test
    public void getResults(View view) {
        //Each question has an id and they are used to check if the checkbox for the specific radio button is checked
        // I used array to check if the all the 10 questions are checked their checked status is stored in an individual entity of the array
        //array 0 to 9 element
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
        //calling calculate score method by passing array
        int score = calculateScore(answerArray);
        // getting the selected item from the drop down list
        Spinner houseSpinner = (Spinner) findViewById(R.id.listOfHouses);
        // The spinner is filled from the Hogwarts_Houses array; if that array were empty,
        // getSelectedItem would return null and toString would throw.
        String houseName = houseSpinner.getSelectedItem().toString();
        //calling displayScore method by passing score and selected item
        displayScore(score, houseName);
    }

    /**
     * Counts the true entries among the first ten, giving 0 to 10. For example, with answer1,
     * answer4 and answer7 checked the score is 3. A shorter array throws
     * ArrayIndexOutOfBoundsException; anything past index 9 is ignored.
     */
    private int calculateScore(boolean[] scoreArray) {
        //using the variable of methodScore to store the number of correct answers
        int methodScore = 0;
        //Loop through the array to check each element using loop counter i up to not including 10, where the loop stops
        for (int i = 0; i < 10; i++) {
            //If an element of the array is true then increase the result by 1 - there are 2 values in this array 'true and false'
            if (scoreArray[i]) {
                methodScore++;
            }
        }
        //once the the whole array has been to look at then return to method to the calling statement
        return methodScore;
    }

    /**
     * R.string.results gets the house name as its first format argument and the score as its
     * second, so its placeholders must take them in that order.
     */
    private void displayScore(int finalScore, String chosenHouse) {
        // passing selected item and final score to the string which is then used in the toast
        Toast scoreMessage = Toast.makeText(this, getString(R.string.results, chosenHouse, finalScore), Toast.LENGTH_LONG);
        scoreMessage.show();
    }


    // Method for displaying all the correct answers
    public void correctAnswers(View view) {
        //setting the screen to the top
        ScrollView scrollView = (ScrollView) findViewById(R.id.mainScrollView);
        scrollView.fullScroll(View.FOCUS_UP);

        //highlighting the radio buttons which contains the correct answers
        RadioGroup questionGroup1 = (RadioGroup) findViewById(R.id.group1);
        // check() replaces whatever the user picked in the group, so afterwards getResults would
        // report 10.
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

        // giving users the information of how to get the correct answers and displaying it
        Toast usersInformation = Toast.makeText(this, getString(R.string.information), Toast.LENGTH_LONG);
        usersInformation.show();
    }



    // Method for resetting the test
    public void resetTest(View view) {
        //setting the screen to the top
        ScrollView scrollView = (ScrollView) findViewById(R.id.mainScrollView);
        scrollView.fullScroll(View.FOCUS_UP);

        //resetting all the radio groups to un-checked
        RadioGroup questionGroup1 = (RadioGroup) findViewById(R.id.group1);
        // clearCheck leaves the group with nothing selected, so once all ten are cleared
        // getResults reports 0.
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

        // telling users that the test has been reset
        Toast usersInformation = Toast.makeText(this, getString(R.string.resetMessage), Toast.LENGTH_LONG);
        usersInformation.show();
    }


    @Override
    protected void onDestroy() {
        // The delayed ad set-up may not run for a screen that is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
