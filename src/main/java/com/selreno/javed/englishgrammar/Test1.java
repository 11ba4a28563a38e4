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
O. Test1
The Test1 page consists of multiple choice questions
to help users test their knowledge of the English language.
This page shows users their scores.
  
*/
public class Test1 extends AppCompatActivity {

	/**
	 * Null until the delayed runnable creates the interstitial.
	 */
	private InterstitialAd mInterstitialAd;
	private Handler handler;
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test1);

		// Banner ad
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		mAdView.loadAd(adRequest);

		// Initialising the Spinner and ArrayAdapter
		Spinner houseSpinner = (Spinner) findViewById(R.id.listOfHouses);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.Hogwarts_Houses, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		houseSpinner.setAdapter(adapter);
		// Runs 500 ms later on the main thread that created this Handler, after onCreate has
		// returned.
		handler = new Handler();
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {

				mInterstitialAd = new InterstitialAd(Test1.this);

				// set the ad unit ID
				mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("YOUR_TEST_DEVICE_ID")
						.build();

				// Load the intersttial ad
				mInterstitialAd.loadAd(adRequest);

				// Show the ad as soon as it has loaded
				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						mInterstitialAd.show();
					}
				});
			}

		}, 500);
	}

	/**
	   This method checks for which boxes have be checked and calculates score.
	   And Calls the displayScore() method.
	   
	 */
	public void getResults(View view){
		// answerN must be the correct choice in groupN; correctAnswers checks the same ids, so the
		// score and the answer key stay in step.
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
		int score = calculateScore(answerArray);

		Spinner houseSpinner = (Spinner) findViewById(R.id.listOfHouses);
		// A Spinner with no entries returns null here, so the house array resource needs at least
		// one item.
		String houseName = houseSpinner.getSelectedItem().toString();
		displayScore(score, houseName);

	}

	/**
	   This method calculates the score.
	   
	 */
	private int calculateScore(boolean[] scoreArray){
		// Only indexes 0 to 9 are read, and a shorter array throws ArrayIndexOutOfBoundsException.
		// The score ranges from 0 to 10; for example, two correct picks give 2.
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
	   This method displays the score.
	   
	 */
	private void displayScore(int finalScore, String chosenHouse){

		// The results format string receives the house first and the score second.
		Toast scoreMessage = Toast.makeText(this, getString(R.string.results, chosenHouse, finalScore), Toast.LENGTH_LONG);
		scoreMessage.show();
	}
	/**
	   This method displays the correct answers.
	   
	 */
	public void correctAnswers(View view){
		// This is for the ScrollView
		ScrollView mainScrollView = (ScrollView) findViewById(R.id.mainScrollView);
		// Scrolls to the top so the first revealed answer is visible.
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

		// With every correct option now checked, getResults would give the full score of 10.
		Toast infoMessage = Toast.makeText(this, getString(R.string.information), Toast.LENGTH_LONG);
		infoMessage.show();
	}
	/**
	   This method clears all answers of the test.
	   
	 */
	public void resetTest(View view){
		// This is for the ScrollView
		ScrollView mainScrollView = (ScrollView) findViewById(R.id.mainScrollView);
		// Brings the first question into view before clearing.
		mainScrollView.fullScroll(ScrollView.FOCUS_UP);

		RadioGroup myRadioGroup = (RadioGroup) findViewById(R.id.group1);
		// After clearCheck no option in any group is selected, so a following getResults gives 0.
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
