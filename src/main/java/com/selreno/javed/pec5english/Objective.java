package com.selreno.javed.pec5english;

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

/**
 * Menu screen whose 24 buttons open lesson and test screens. It shows a banner ad, plus an
 * interstitial on back press or after a delay.
 */
public class Objective extends AppCompatActivity {

    Button myButton;
    private InterstitialAd mInterstitialAd;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById below, otherwise the lookups return null
        // and the casts and listener calls fail.
        setContentView(R.layout.activity_objective);

        // Advert when the screen loads...
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // The first interstitial is loaded up front so that a back press within the first 10
        // seconds can show it. Its listener closes the screen when the ad is dismissed.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest2 = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest2);

        // Leave the screen once the interstitial is closed
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                super.onAdClosed();
                finish();
            }
        });

        // Replace the interstitial after a delay and show it as soon as it loads
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 10000 ms (10 s) this replaces the field, so from then on showInterstitial
                // acts on this new ad and not the first one. The first ad's close listener goes
                // with it.
                mInterstitialAd = new InterstitialAd(Objective.this);
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                        .build();
                mInterstitialAd.loadAd(adRequest);
                // This listener overrides only onAdLoaded. The ad appears as soon as it loads, and
                // dismissing it does not call finish.
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        mInterstitialAd.show();
                    }
                });

            }
        }, 10000);


        // Buttons come in pairs: odd ids open a lesson screen and even ids open Test1 to Test12,
        // e.g. b1 opens Articles and b2 Test1, b23 opens Adj and b24 Test12. The field is
        // reassigned each time, so after onCreate it refers to b24 only. Each listener already
        // holds its own target class.
        myButton = (Button) findViewById(R.id.b1);
        // Set a click listener on that View
        myButton.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the Button is clicked on.
            @Override
            public void onClick(View view) {
                // Create a new intent to open the {@link Articles}
                Intent int1 =
                        new Intent(Objective.this, Articles.class);
                // Start the new activity
                startActivity(int1);
            }
        });

        myButton = (Button) findViewById(R.id.b2);// Set a click listener on that View
        myButton.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the Button is clicked on.
            @Override
            public void onClick(View view) {
                Intent int2 =
                        new Intent(Objective.this, Test1.class);
                // Start the new activity
                startActivity(int2);
            }
        });
        myButton = (Button) findViewById(R.id.b3);// Set a click listener on that View
        myButton.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the Button is clicked on.
            @Override
            public void onClick(View view) {
                Intent int3 =
                        new Intent(Objective.this, Noun.class);
                // Start the new activity
                startActivity(int3);
            }
        });
        myButton = (Button) findViewById(R.id.b4);// Set a click listener on that View
        myButton.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the Button is clicked on.
            @Override
            public void onClick(View view) {
                Intent int4 =
                        new Intent(Objective.this, Test2.class);
                // Start the new activity
                startActivity(int4);
            }
        });
        myButton = (Button) findViewById(R.id.b5);// Set a click listener on that View
        myButton.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the Button is clicked on.
            @Override
            public void onClick(View view) {
                Intent int5 =
                        new Intent(Objective.this, Silent.class);
                // Start the new activity
                startActivity(int5);
            }
        });
        myButton = (Button) findViewById(R.id.b6);// Set a click listener on that View
        myButton.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the Button is clicked on.
            @Override
            public void onClick(View view) {
                Intent int6 =
                        new Intent(Objective.this, Test3.class);
                // Start the new activity
                startActivity(int6);
            }
        });
        myButton = (Button) findViewById(R.id.b7);// Set a click listener on that View
        myButton.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the Button is clicked on.
            @Override
            public void onClick(View view) {
                Intent int7 =
                        new Intent(Objective.this, Comp.class);
                // Start the new activity
                startActivity(int7);
            }
        });
        myButton = (Button) findViewById(R.id.b8);// Set a click listener on that View
        myButton.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the Button is clicked on.
            @Override
            public void onClick(View view) {
                Intent int8 =
                        new Intent(Objective.this, Test4.class);
                // Start the new activity
                startActivity(int8);
            }
        });
        myButton = (Button) findViewById(R.id.b9);// Set a click listener on that View
        myButton.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the Button is clicked on.
            @Override
            public void onClick(View view) {
                Intent int9 =
                        new Intent(Objective.this, Digraph.class);
                // Start the new activity
                startActivity(int9);
            }
        });
        myButton = (Button) findViewById(R.id.b10);// Set a click listener on that View
        myButton.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the Button is clicked on.
            @Override
            public void onClick(View view) {
                Intent int10 =
                        new Intent(Objective.this, Test5.class);
                // Start the new activity
                startActivity(int10);
            }
        });
        myButton = (Button) findViewById(R.id.b11);// Set a click listener on that View
        myButton.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the Button is clicked on.
            @Override
            public void onClick(View view) {
                Intent int11 =
                        new Intent(Objective.this, Pronoun.class);
                // Start the new activity
                startActivity(int11);
            }
        });
        myButton = (Button) findViewById(R.id.b12);// Set a click listener on that View
        myButton.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the Button is clicked on.
            @Override
            public void onClick(View view) {
                Intent int12 =
                        new Intent(Objective.this, Test6.class);
                // Start the new activity
                startActivity(int12);
            }
        });
        myButton = (Button) findViewById(R.id.b13);// Set a click listener on that View
        // Intent names such as int5 repeat earlier ones, but each is local to its own onClick, so
        // they do not clash.
        myButton.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the Button is clicked on.
            @Override
            public void onClick(View view) {
                Intent int5 =
                        new Intent(Objective.this, Tenses.class);
                // Start the new activity
                startActivity(int5);
            }
        });
        myButton = (Button) findViewById(R.id.b14);// Set a click listener on that View
        myButton.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the Button is clicked on.
            @Override
            public void onClick(View view) {
                Intent int6 =
                        new Intent(Objective.this, Test7.class);
                // Start the new activity
                startActivity(int6);
            }
        });
        myButton = (Button) findViewById(R.id.b15);// Set a click listener on that View
        myButton.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the Button is clicked on.
            @Override
            public void onClick(View view) {
                Intent int7 =
                        new Intent(Objective.this, Plural.class);
                // Start the new activity
                startActivity(int7);
            }
        });
        myButton = (Button) findViewById(R.id.b16);// Set a click listener on that View
        myButton.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the Button is clicked on.
            @Override
            public void onClick(View view) {
                Intent int8 =
                        new Intent(Objective.this, Test8.class);
                // Start the new activity
                startActivity(int8);
            }
        });
        myButton = (Button) findViewById(R.id.b17);// Set a click listener on that View
        myButton.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the Button is clicked on.
            @Override
            public void onClick(View view) {
                Intent int9 =
                        new Intent(Objective.this, Prep.class);
                // Start the new activity
                startActivity(int9);
            }
        });
        myButton = (Button) findViewById(R.id.b18);// Set a click listener on that View
        myButton.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the Button is clicked on.
            @Override
            public void onClick(View view) {
                Intent int10 =
                        new Intent(Objective.this, Test9.class);
                // Start the new activity
                startActivity(int10);
            }
        });
        myButton = (Button) findViewById(R.id.b19);// Set a click listener on that View
        myButton.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the Button is clicked on.
            @Override
            public void onClick(View view) {
                Intent int11 =
                        new Intent(Objective.this, Capt.class);
                // Start the new activity
                startActivity(int11);
            }
        });
        myButton = (Button) findViewById(R.id.b20);// Set a click listener on that View
        myButton.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the Button is clicked on.
            @Override
            public void onClick(View view) {
                Intent int12 =
                        new Intent(Objective.this, Test10.class);
                // Start the new activity
                startActivity(int12);
            }
        });
        myButton = (Button) findViewById(R.id.b21);// Set a click listener on that View
        myButton.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the Button is clicked on.
            @Override
            public void onClick(View view) {
                Intent int13 =
                        new Intent(Objective.this, Punc.class);
                // Start the new activity
                startActivity(int13);
            }
        });
        myButton = (Button) findViewById(R.id.b22);// Set a click listener on that View
        myButton.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the Button is clicked on.
            @Override
            public void onClick(View view) {
                Intent int14 =
                        new Intent(Objective.this, Test11.class);
                // Start the new activity
                startActivity(int14);
            }
        });
        myButton = (Button) findViewById(R.id.b23);// Set a click listener on that View
        myButton.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the Button is clicked on.
            @Override
            public void onClick(View view) {
                Intent int15 =
                        new Intent(Objective.this, Adj.class);
                // Start the new activity
                startActivity(int15);
            }
        });
        myButton = (Button) findViewById(R.id.b24);// Set a click listener on that View
        myButton.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the Button is clicked on.
            @Override
            public void onClick(View view) {
                Intent int16 =
                        new Intent(Objective.this, Test12.class);
                // Start the new activity
                startActivity(int16);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Bring up the Application Info Dialog box when the Info
        // menu item is touched.
        if (R.id.info == id) {
            // The "info" tag is the fragment manager's name for this dialog.
            DialogFragment infoDialogFragment = new InfoDialogFragment();
            infoDialogFragment.show(getFragmentManager(), "info");
        }
        // The base handler is called for every item, including info after the dialog is shown.
        return super.onOptionsItemSelected(item);
    }

    // Shows the interstitial advert on exit, or leaves directly if none is loaded.
    public void showInterstitial() {
        // While the ad is still loading, or if loading failed, isLoaded is false and the screen
        // closes at once.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            finish();
        }
    }


    /**
     * Super is never called, so leaving depends on finish(). It is called either here or by the
     * first ad's close listener. Once the delayed ad has replaced it, dismissing that ad leaves
     * the screen open until back is pressed again.
     */
    @Override
    public void onBackPressed() {
        showInterstitial();

    }


    @Override
    protected void onDestroy() {
        // The delayed ad set-up may not run for a screen that is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
