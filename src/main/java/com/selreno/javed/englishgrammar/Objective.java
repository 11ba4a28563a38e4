package com.selreno.javed.englishgrammar;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.selreno.javed.pec5english.Test8;
import com.selreno.javed.pec5english.Test9;

/**
 This activity is the main screen for the English School Grammar App. It will give
 access to the remaining modules.
 */
public class Objective extends AppCompatActivity {

	Button myButton;

	/**
	 * Holds the first interstitial from onCreate until the delayed runnable replaces it after 500
	 * ms.
	 */
	private InterstitialAd mInterstitialAd;
	private Handler handler;
	/** This is called when the activity is first created. And will load
	 appropriate screens when the relevant buttons are pressed.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must provide adView and buttons b1 to b24. A missing id makes findViewById
		// return null and the setup below throw.
		setContentView(R.layout.activity_objective);
		// Banner ad
		AdView mAdView = (AdView)findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		mAdView.loadAd(adRequest);

		//Float Ad
		mInterstitialAd = new InterstitialAd(this);
		// The first interstitial is loaded at once so showInterstitial has an instance to use on
		// back press before the delayed one replaces it.
		mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		AdRequest adRequest1 = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest1);
		//OnAd Closed Activity will finish
		mInterstitialAd.setAdListener(new AdListener(){
			@Override
			public void onAdClosed(){
				super.onAdClosed();
				// Finishing only after the interstitial is closed keeps this screen up until the
				// ad has been dismissed.
				finish();
			}
		});

		// After 500 ms this replaces the first interstitial in the field with one that is shown as
		// soon as it loads and has no onAdClosed handler; onBackPressed then works on this second
		// instance.
		handler = new Handler();
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {

				mInterstitialAd = new InterstitialAd(Objective.this);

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
						// Shows the second interstitial over the main screen as soon as it loads.
						mInterstitialAd.show();
					}
				});
			}

		}, 500);

		// myButton is reassigned for every button. Each listener is bound to its own view before
		// the next lookup, so only the last button, b24, stays in the field.
		myButton = (Button) findViewById(R.id.b1);
		myButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Buttons alternate between lesson and test screens: odd ids b1 to b23 open
				// lessons, and even ids b2 to b24 open Test1 to Test12 in order.
				Intent myIntent1 = new Intent(Objective.this, Articles.class);
				Objective.this.startActivity(myIntent1);
			}
		});

		myButton = (Button) findViewById(R.id.b2);
		myButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myIntent1 = new Intent(Objective.this, Test1.class);
				Objective.this.startActivity(myIntent1);
			}
		});

		myButton = (Button) findViewById(R.id.b3);
		myButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myIntent1 = new Intent(Objective.this, Noun.class);
				Objective.this.startActivity(myIntent1);
			}
		});

		myButton = (Button) findViewById(R.id.b4);
		myButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This will create an intent object of type Activity,
				// and then 'start' it
				Intent myIntent2 = new Intent(Objective.this, Test2.class);
				Objective.this.startActivity(myIntent2);
			}
		});

		myButton = (Button) findViewById(R.id.b5);
		myButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This will create an intent object of type Activity,
				// and then 'start' it
				Intent myIntent2 = new Intent(Objective.this, Silent.class);
				Objective.this.startActivity(myIntent2);
			}
		});

		myButton = (Button) findViewById(R.id.b6);
		myButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This will create an intent object of type Class,
				// and then 'start' it
				Intent myIntent3 = new Intent(Objective.this, Test3.class);
				Objective.this.startActivity(myIntent3);
			}
		});

		myButton = (Button) findViewById(R.id.b7);
		myButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This will create an intent object of type Class,
				// and then 'start' it
				Intent myIntent3 = new Intent(Objective.this, Comp.class);
				Objective.this.startActivity(myIntent3);
			}
		});
		myButton = (Button) findViewById(R.id.b8);
		myButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This will create an intent object of type Activity,
				// and then 'start' it
				Intent myIntent2 = new Intent(Objective.this, Test4.class);
				Objective.this.startActivity(myIntent2);
			}
		});

		myButton = (Button) findViewById(R.id.b9);
		myButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This will create an intent object of type Class,
				// and then 'start' it
				Intent myIntent3 = new Intent(Objective.this, Digraph.class);
				Objective.this.startActivity(myIntent3);
			}
		});

		myButton = (Button) findViewById(R.id.b10);
		myButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This will create an intent object of type Class,
				// and then 'start' it
				Intent myIntent3 = new Intent(Objective.this, Test5.class);
				Objective.this.startActivity(myIntent3);
			}
		});

		myButton = (Button) findViewById(R.id.b11);
		myButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This will create an intent object of type Class,
				// and then 'start' it
				Intent myIntent3 = new Intent(Objective.this, Pronoun.class);
				Objective.this.startActivity(myIntent3);
			}
		});

		myButton = (Button) findViewById(R.id.b12);
		myButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This will create an intent object of type Activity,
				// and then 'start' it
				Intent myIntent2 = new Intent(Objective.this, Test6.class);
				Objective.this.startActivity(myIntent2);
			}
		});

		myButton = (Button) findViewById(R.id.b13);
		myButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This will create an intent object of type Class,
				// and then 'start' it
				Intent myIntent3 = new Intent(Objective.this, Tenses.class);
				Objective.this.startActivity(myIntent3);
			}
		});

		myButton = (Button) findViewById(R.id.b14);
		myButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This will create an intent object of type Class,
				// and then 'start' it
				Intent myIntent3 = new Intent(Objective.this, Test7.class);
				Objective.this.startActivity(myIntent3);
			}
		});
		myButton = (Button) findViewById(R.id.b15);
		myButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This will create an intent object of type Class,
				// and then 'start' it
				Intent myIntent3 = new Intent(Objective.this, Plural.class);
				Objective.this.startActivity(myIntent3);
			}
		});
		myButton = (Button) findViewById(R.id.b16);
		myButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This will create an intent object of type Activity,
				// and then 'start' it
				Intent myIntent2 = new Intent(Objective.this, Test8.class);
				Objective.this.startActivity(myIntent2);
			}
		});
		myButton = (Button) findViewById(R.id.b17);
		myButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This will create an intent object of type Class,
				// and then 'start' it
				Intent myIntent3 = new Intent(Objective.this, Prep.class);
				Objective.this.startActivity(myIntent3);
			}
		});
		myButton = (Button) findViewById(R.id.b18);
		myButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This will create an intent object of type Activity,
				// and then 'start' it
				Intent myIntent2 = new Intent(Objective.this, Test9.class);
				Objective.this.startActivity(myIntent2);
			}
		});

		myButton = (Button) findViewById(R.id.b19);
		myButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This will create an intent object of type Class,
				// and then 'start' it
				Intent myIntent3 = new Intent(Objective.this, Capt.class);
				Objective.this.startActivity(myIntent3);
			}
		});
		myButton = (Button) findViewById(R.id.b20);
		myButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This will create an intent object of type Activity,
				// and then 'start' it
				Intent myIntent2 = new Intent(Objective.this, Test10.class);
				Objective.this.startActivity(myIntent2);
			}
		});
		myButton = (Button) findViewById(R.id.b21);
		myButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This will create an intent object of type Class,
				// and then 'start' it
				Intent myIntent3 = new Intent(Objective.this, Punc.class);
				Objective.this.startActivity(myIntent3);
			}
		});
		myButton = (Button) findViewById(R.id.b22);
		myButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This will create an intent object of type Activity,
				// and then 'start' it
				Intent myIntent2 = new Intent(Objective.this, Test11.class);
				Objective.this.startActivity(myIntent2);
			}
		});
		myButton = (Button) findViewById(R.id.b23);
		myButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This will create an intent object of type Class,
				// and then 'start' it
				Intent myIntent3 = new Intent(Objective.this, Adj.class);
				Objective.this.startActivity(myIntent3);
			}
		});
		myButton = (Button) findViewById(R.id.b24);
		myButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This will create an intent object of type Activity,
				// and then 'start' it
				Intent myIntent2 = new Intent(Objective.this, Test12.class);
				Objective.this.startActivity(myIntent2);
			}
		});
	}
	/**
	 Creating the options menus.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		// Handle item selection
		int id = item.getItemId();
		// Only the info item is handled here; every item, including info, is still passed on to
		// the superclass.
		if (R.id.info == id){
			DialogFragment newFragment = new InfoDialogFragment();
			// The "info" tag identifies the dialog in the fragment manager.
			newFragment.show(getFragmentManager(), "info");
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * If no ad is loaded yet, the activity finishes immediately instead of waiting for one.
	 */
	public void showInterstitial() {
		// Show the ad if it's ready. Otherwise finish the activity.
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} else {
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so leaving this screen depends on showInterstitial
		// calling finish, either at once or when the shown ad is closed.
		showInterstitial();
	}

	@Override
	protected void onDestroy() {
		// The delayed ad set-up may not run for a screen that is gone.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
