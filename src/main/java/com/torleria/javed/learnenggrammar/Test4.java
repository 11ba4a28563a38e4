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

/*
Activity to display the Fourth test's questions and answers.
 */

public class Test4 extends AppCompatActivity {

    /**
     * The ids answer1 to answer10 each name the correct option of group1 to group10, and both
     * scoring and the answer reveal depend on that pairing. This field stays null until the
     * delayed runnable in onCreate has run.
     */
    private InterstitialAd mInterstitialAd;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test4);


        //Initialize the banner ad
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Create a drop down list with all the Hogwarts Houses

        //Get a reference to the house spinner list
        Spinner houseSpinner = (Spinner) findViewById(R.id.listOfHouses);
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.Hogwarts_Houses, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        houseSpinner.setAdapter(adapter);

        //Load interstitial ad after 500ms and show it once loaded
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            // Runs on the main thread. The Handler was created in onCreate without a Looper
            // argument, so it posts to the UI thread's looper.
            @Override
            public void run() {
                mInterstitialAd = new InterstitialAd(Test4.this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.intUnit));

                AdRequest interstitialAdRequest = new AdRequest.Builder().addTestDevice("TEST_DEVICE_ID_PLACEHOLDER").build();
                mInterstitialAd.loadAd(interstitialAdRequest);

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // show() is reached only from this callback, so a failed load shows no
                        // interstitial and nothing retries it.
                        mInterstitialAd.show();
                    }
                });
            }
        }, 500);
    }

    /**
     * This method retrieves the answers using the id's for the radio buttons.
     */
    public void getResults (View view) {
        // Read the checked status of all the answers into an array.
        boolean[] answerArray = {
                ((RadioButton)findViewById(R.id.answer1)).isChecked(),
                ((RadioButton)findViewById(R.id.answer2)).isChecked(),
                ((RadioButton)findViewById(R.id.answer3)).isChecked(),
                ((RadioButton)findViewById(R.id.answer4)).isChecked(),
                ((RadioButton)findViewById(R.id.answer5)).isChecked(),
                ((RadioButton)findViewById(R.id.answer6)).isChecked(),
                ((RadioButton)findViewById(R.id.answer7)).isChecked(),
                ((RadioButton)findViewById(R.id.answer8)).isChecked(),
                ((RadioButton)findViewById(R.id.answer9)).isChecked(),
                ((RadioButton)findViewById(R.id.answer10)).isChecked()
        };

        // Each checked correct button adds one, so the score runs from 0 to 10; wrong picks and
        // untouched groups both add nothing. The spinner below must hold at least one entry,
        // because getSelectedItem() returns null on an empty adapter and toString() would then
        // throw.
        int score = calculateScore(answerArray);

        //Get a reference to the spinner list.
        Spinner houseSpinner = (Spinner)findViewById(R.id.listOfHouses);
        //Get the selected item from the drop down list.
        String houseName = houseSpinner.getSelectedItem().toString();

        //Display the user scores to the screen.
        displayScore(score, houseName);
    }


    /*
    * Calculates the score the user obtained by counting the checked correct answers.
    */
    private int calculateScore(boolean[]scoreArray){
        // The loop reads exactly indices 0 to 9. A shorter array throws
        // ArrayIndexOutOfBoundsException and extra entries are ignored. Example: answers 1, 4, 6
        // and 10 checked gives 4.
        int methodScore = 0;
        for (int i = 0; i < 10; i++){
            if (scoreArray[i] == true){
                methodScore++;
            }
        }
        return methodScore;
    }

    /*
    * Displays the correct message, when the student has selected his house.
    * chosenHouse - Determines in which house the user belongs
    * finalScore - The score the user has obtained.
    */
    private void displayScore(int finalScore, String chosenHouse){
        // Toast message to display the result to the user.
        Toast scoreMessage = Toast.
                makeText(this, getString(R.string.results, chosenHouse, finalScore), Toast.LENGTH_LONG);
        // The format arguments above pass the house name first and the score second, so
        // R.string.results must use its placeholders in that order.
        scoreMessage.show();
    }

    /*
    Method that displays the correct answers on the screen when the button is pressed.
     */
    public void correctAnswers(View view){
        //Scroll view back to the top
        ScrollView mainScrollView = (ScrollView)findViewById(R.id.mainScrollView);
        // Scrolling to the top first lets the user read the revealed answers from question one.
        mainScrollView.fullScroll(View.FOCUS_UP);

        //Display the correct answers onto the screen
        RadioGroup group1 = (RadioGroup)findViewById(R.id.group1);
        // check() on a RadioGroup unchecks that group's other buttons, so any wrong pick is
        // replaced. A later getResults then scores 10.
        group1.check(R.id.answer1);

        RadioGroup group2 = (RadioGroup)findViewById(R.id.group2);
        group2.check(R.id.answer2);

        RadioGroup group3 = (RadioGroup)findViewById(R.id.group3);
        group3.check(R.id.answer3);

        RadioGroup group4 = (RadioGroup)findViewById(R.id.group4);
        group4.check(R.id.answer4);

        RadioGroup group5 = (RadioGroup)findViewById(R.id.group5);
        group5.check(R.id.answer5);

        RadioGroup group6 = (RadioGroup)findViewById(R.id.group6);
        group6.check(R.id.answer6);

        RadioGroup group7 = (RadioGroup)findViewById(R.id.group7);
        group7.check(R.id.answer7);

        RadioGroup group8 = (RadioGroup)findViewById(R.id.group8);
        group8.check(R.id.answer8);

        RadioGroup group9 = (RadioGroup)findViewById(R.id.group9);
        group9.check(R.id.answer9);

        RadioGroup group10 = (RadioGroup)findViewById(R.id.group10);
        group10.check(R.id.answer10);

        //Let user know that the correct answers are being displayed.
        Toast infoMessage = Toast.makeText(this, getString(R.string.information), Toast.LENGTH_LONG);
        infoMessage.show();
    }

    /*
    Method that resets the test if the button is pressed.
     */
    public void resetTest (View view){
        //Scroll view back to the top
        ScrollView mainScrollView = (ScrollView)findViewById(R.id.mainScrollView);
        mainScrollView.fullScroll(View.FOCUS_UP);

        RadioGroup group1 = (RadioGroup)findViewById(R.id.group1);
        // clearCheck() leaves no button in the group selected. Once all ten are cleared,
        // getResults scores 0.
        group1.clearCheck();

        RadioGroup group2 = (RadioGroup)findViewById(R.id.group2);
        group2.clearCheck();

        RadioGroup group3 = (RadioGroup)findViewById(R.id.group3);
        group3.clearCheck();

        RadioGroup group4 = (RadioGroup)findViewById(R.id.group4);
        group4.clearCheck();

        RadioGroup group5 = (RadioGroup)findViewById(R.id.group5);
        group5.clearCheck();

        RadioGroup group6 = (RadioGroup)findViewById(R.id.group6);
        group6.clearCheck();

        RadioGroup group7 = (RadioGroup)findViewById(R.id.group7);
        group7.clearCheck();

        RadioGroup group8 = (RadioGroup)findViewById(R.id.group8);
        group8.clearCheck();

        RadioGroup group9 = (RadioGroup)findViewById(R.id.group9);
        group9.clearCheck();

        RadioGroup group10 = (RadioGroup)findViewById(R.id.group10);
        group10.clearCheck();

        //Let user know that the test has been reset.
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
