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

public class Test9 extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    private Handler handler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test9);

        //The code below is for the spinner
        Spinner houseSpinner = (Spinner) findViewById(R.id.listOfHouses);
        // The spinner lists the names from the Hogwarts_Houses array, and the selected text is
        // shown next to the score.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.Hogwarts_Houses, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        houseSpinner.setAdapter(adapter);

        // Do something in Main Thread.
        handler = new Handler();
        // The no-argument Handler is bound to the main looper because onCreate runs there, so the
        // ad code runs on the UI thread about 3000 ms after creation.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Load interstitial ad.
                mInterstitialAd = new InterstitialAd(Test9.this);
                mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                        .build();
                mInterstitialAd.loadAd(adRequest);

                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        // Shows the ad as soon as it finishes loading, with no further user
                        // action.
                        mInterstitialAd.show();
                    } });
            } }, 3000);

    }

    /**
     * Each answerN button is the correct choice in groupN, so only checked correct buttons add to
     * the score. Unanswered questions count as wrong.
     */
    public void getResults(View view){

        //The code below retrieves the selected radio buttons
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
                ((RadioButton)findViewById(R.id.answer10)).isChecked()};

        int score = calculateScore(answerArray);

        //The method below retrieves the spinner selection
        Spinner houseSpinner = (Spinner) findViewById(R.id.listOfHouses);
        // The Hogwarts_Houses array must not be empty, because getSelectedItem() returns null on
        // an empty spinner and toString() would then throw.
        String houseName = houseSpinner.getSelectedItem().toString();

        displayScore(score, houseName);
    }

    /**
     * Counts the true entries as correct answers, so the result is 0 to 10. For example, seven
     * checked answer buttons return 7.
     */
    private int calculateScore(boolean[] scoreArray){

        //The code below calculates the number of correct answers
        int methodScore = 0;
        // Reads exactly ten entries, so the array must hold at least ten or this throws
        // ArrayIndexOutOfBoundsException. Any entries past the tenth are ignored.
        for (int i = 0; i<10; i++){
            if(scoreArray[i]){
                methodScore++;
            }
        }
        return methodScore;

    }

    /**
     * The results string must take the house first and the score second, matching the argument
     * order passed to getString here.
     */
    private void displayScore(int finalScore, String chosenHouse){

        //The tosat message below shows the correct answers and house selection
        Toast scoreMessage = Toast.makeText(this, getString(R.string.results, chosenHouse, finalScore), Toast.LENGTH_LONG);
        scoreMessage.show();
    }

    //Method below will display the correct answers on being clicked
    public void correctAnswers(View view){

        //This will scroll the scrollview to the top
        ScrollView mainscrollview = (ScrollView) findViewById(R.id.mainScrollView);
        // Scrolling up first lets the user see the first question. Each check() below marks
        // answerN in groupN and unchecks its siblings, so getResults afterwards scores 10.
        mainscrollview.fullScroll(ScrollView.FOCUS_UP);

        //This will select the correct answer for all multiple choice questions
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

        //This toast message will instruct the user to select a house to see score
        Toast infoMessage = Toast.makeText(this, getString(R.string.information), Toast.LENGTH_LONG);
        infoMessage.show();


    }

    //Method below will reset all the questions on the page
    public void resetTest(View view){

        //This will scroll the scrollview to the top
        ScrollView mainscrollview = (ScrollView) findViewById(R.id.mainScrollView);
        // Scrolling to the top first shows the first cleared question.
        mainscrollview.fullScroll(ScrollView.FOCUS_UP);

        //This will reset all the radio buttons
        RadioGroup radioGroup1 = (RadioGroup)findViewById(R.id.group1);
        // clearCheck leaves no button selected in the group, so getResults gives 0 until the user
        // answers again.
        radioGroup1.clearCheck();

        RadioGroup radioGroup2 = (RadioGroup)findViewById(R.id.group2);
        radioGroup2.clearCheck();

        RadioGroup radioGroup3 = (RadioGroup)findViewById(R.id.group3);
        radioGroup3.clearCheck();

        RadioGroup radioGroup4 = (RadioGroup)findViewById(R.id.group4);
        radioGroup4.clearCheck();

        RadioGroup radioGroup5 = (RadioGroup)findViewById(R.id.group5);
        radioGroup5.clearCheck();

        RadioGroup radioGroup6 = (RadioGroup)findViewById(R.id.group6);
        radioGroup6.clearCheck();

        RadioGroup radioGroup7 = (RadioGroup)findViewById(R.id.group7);
        radioGroup7.clearCheck();

        RadioGroup radioGroup8 = (RadioGroup)findViewById(R.id.group8);
        radioGroup8.clearCheck();

        RadioGroup radioGroup9 = (RadioGroup)findViewById(R.id.group9);
        radioGroup9.clearCheck();

        RadioGroup radioGroup10 = (RadioGroup)findViewById(R.id.group10);
        radioGroup10.clearCheck();

        //This toast message will notify that question have been reset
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
