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
 * Quiz screen with ten radio-button questions and a house spinner. An interstitial is shown about
 * 3 s after opening.
 */
public class Test1
        extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain listOfHouses, mainScrollView, group1 to group10 and answer1 to
        // answer10. Every lookup in this class uses those ids.
        setContentView(R.layout.test1);

        // 'Hogwarts' Houses for the Spinner...
        // Find a reference to the {@link Spinner} in the layout
        Spinner houseSpinner = (Spinner) findViewById(R.id.listOfHouses);
        // Create adapter for spinner. The list options are from the String array
        // Specify the layout to use when the list of choices appears
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.Hogwarts_Houses, android.R.layout.simple_spinner_item
        );
        // The open dropdown uses a different row layout from the closed spinner.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        houseSpinner.setAdapter(adapter);

        // Interstitial Ad shown a few seconds after the screen opens...
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                 // Runs 3000 ms (3 s) after onCreate. The field stays null until then, and the ad
                 // shows as soon as it loads. Dismissing it leaves the user on the quiz.
                 mInterstitialAd = new InterstitialAd(Test1.this);
                 mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                 AdRequest adRequest = new AdRequest.Builder()
                            .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                            .build();
                 mInterstitialAd.loadAd(adRequest);
                  mInterstitialAd.setAdListener(new AdListener(){
                                 public void onAdLoaded() {
                                   mInterstitialAd.show();
                               }
                  });

            }
        }, 3000);

    }

    //This method is called when the button is clicked
    public void getResults(View view){

        //Find the answers to the questions of 'radio button' type

        boolean[]  answerArray = {
                ( (RadioButton) findViewById(R.id.answer1) ).isChecked(),
                ( (RadioButton) findViewById(R.id.answer2) ).isChecked(),
                ( (RadioButton) findViewById(R.id.answer3) ).isChecked(),
                ( (RadioButton) findViewById(R.id.answer4) ).isChecked(),
                ( (RadioButton) findViewById(R.id.answer5) ).isChecked(),
                ( (RadioButton) findViewById(R.id.answer6) ).isChecked(),
                ( (RadioButton) findViewById(R.id.answer7) ).isChecked(),
                ( (RadioButton) findViewById(R.id.answer8) ).isChecked(),
                ( (RadioButton) findViewById(R.id.answer9) ).isChecked(),
                ( (RadioButton) findViewById(R.id.answer10) ).isChecked()

        };
        // Call the score calculation method
          int scoreIs = calculateScore(answerArray);
          // getSelectedItem returns null when the adapter is empty, so the Hogwarts_Houses array
          // needs at least one entry.
          Spinner houseSpinner = (Spinner) findViewById(R.id.listOfHouses);
          String houseName = houseSpinner.getSelectedItem().toString();

        //Display the informative message
        displayScore(scoreIs, houseName);
    }

    //This method calculates the Score
    private int calculateScore(boolean[] scoreArray){

       //Define integer variables to count score

        int methodScore=0;
        // Reads exactly the first ten entries. A shorter array throws
        // ArrayIndexOutOfBoundsException, and extra entries are ignored. The result ranges from 0
        // to 10, e.g. seven true entries give 7.
        for(int i=0; i<10; i++){

          // A true entry means answerN was checked. correctAnswers marks those same buttons as
          // right, so each adds one point.
          if(scoreArray[i]==true){
                methodScore = methodScore + 1;
          }

        }

        return methodScore;

    }

    // This method displays the chosen house and the score
    private void displayScore(int finalScore, String chosenHouse) {

        // Use a Toast to display the score.
        Toast scoreMessage = Toast.makeText(this, getString(R.string.results, chosenHouse, finalScore), Toast.LENGTH_LONG);
        // The results string takes the house name first and the score second. The arguments must
        // stay in that order to match its placeholders.
        scoreMessage.show();
    }

    // This method is called when correctAnswers button is clicked on.
    public void correctAnswers(View view){

        // Find the ScrollView so you can scroll to Top
        ScrollView mainScrollView = (ScrollView) findViewById(R.id.mainScrollView);
        // Scrolls to the top first, so the user starts at question one with the answers filled in.
        mainScrollView.fullScroll(ScrollView.FOCUS_UP);

        //This is to view the correct answers of the radio button type quiz
        RadioGroup group1 = (RadioGroup) findViewById(R.id.group1);
        // check() replaces any choice already made in the group. After these ten calls, getResults
        // gives 10.
        group1.check(R.id.answer1);
        RadioGroup group2 = (RadioGroup) findViewById(R.id.group2);
        group2.check(R.id.answer2);
        RadioGroup group3 = (RadioGroup) findViewById(R.id.group3);
        group3.check(R.id.answer3);
        RadioGroup group4 = (RadioGroup) findViewById(R.id.group4);
        group4.check(R.id.answer4);
        RadioGroup group5 = (RadioGroup) findViewById(R.id.group5);
        group5.check(R.id.answer5);
        RadioGroup group6 = (RadioGroup) findViewById(R.id.group6);
        group6.check(R.id.answer6);
        RadioGroup group7 = (RadioGroup) findViewById(R.id.group7);
        group7.check(R.id.answer7);
        RadioGroup group8 = (RadioGroup) findViewById(R.id.group8);
        group8.check(R.id.answer8);
        RadioGroup group9 = (RadioGroup) findViewById(R.id.group9);
        group9.check(R.id.answer9);
        RadioGroup group10 = (RadioGroup) findViewById(R.id.group10);
        group10.check(R.id.answer10);

        // Use a Toast to display final instruction.
        Toast infoMessage = Toast.makeText(this, getString(R.string.information), Toast.LENGTH_LONG);
        infoMessage.show();

    }

    // This method is called when resetTest button is clicked.
    public void resetTest(View view){

        // Find the ScrollView so you can scroll to Top
        ScrollView mainScrollView = (ScrollView) findViewById(R.id.mainScrollView);
        mainScrollView.fullScroll(ScrollView.FOCUS_UP);

        //This is to clear any and all checks in the radio buttons
        RadioGroup group1 = (RadioGroup) findViewById(R.id.group1);
        // clearCheck leaves no button selected in the group. After these ten calls, getResults
        // gives 0.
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

        // Use a Toast to display final instruction.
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
