/*
 * Menu screen that links twenty-four buttons to other screens, shows a banner ad and preloads a
 * full-screen interstitial ad used when leaving. onCreate loads both ads and gives each button its
 * own click listener, which starts its screen with an explicit Intent. Pressing Back goes through
 * showInterstitial: a loaded interstitial is shown and its close callback finishes the activity;
 * otherwise the activity finishes at once. The options menu has an info item that opens
 * InfoDialogFragment.
 */
package com.torleria.javed.learnenggrammar;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Objective extends AppCompatActivity {
    /**
     * Reused as a scratch reference while the buttons are wired, so after onCreate it holds only
     * the button with id b24.
     */
    Button myButton;
    /**
     * Created and loading from onCreate on, so showInterstitial can rely on it being non-null;
     * whether its load has finished decides how Back behaves.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Every listener set up here captures Objective.this, so each target screen is started from
     * this activity's context.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below, or the lookups return null.
        setContentView(R.layout.activity_objective);
        /* ad started */
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // An empty request; loadAd starts the banner load and returns without waiting for it.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial is only loaded here, not shown; it waits until Back is pressed.
        this.mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the string resource intUnit, the same one the quiz screens
        // read.
        this.mInterstitialAd.setAdUnitId(getResources().getString(R.string.intUnit));
        this.mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Closing the ad is the only route by which a shown interstitial ends this screen, so
        // finishing here completes the Back press that showed it.
        this.mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // The qualified this is needed because a plain this would be the anonymous
                // listener.
                Objective.this.finish();
            }
        });
        /*ad finished*/
        this.myButton = (Button) findViewById(R.id.b1);
        // Odd ids b1, b3 … b23 open the lesson screens, and even ids b2 … b24 open Test1 to Test12
        // in order, so even bN opens Test(N/2); for example b20 opens Test10.
        this.myButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The Intent names the target class directly, so no intent filter is consulted.
                Intent int1 = new Intent(Objective.this, Articles.class);
                Objective.this.startActivity(int1);
            }
        });
        // Each id from b1 to b24 must exist as a Button in activity_objective; a missing id makes
        // findViewById return null and the next call throw.
        this.myButton = (Button) findViewById(R.id.b2);
        this.myButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent int2 = new Intent(Objective.this, Test1.class);
                Objective.this.startActivity(int2);
            }
        });
        this.myButton = (Button) findViewById(R.id.b3);
        this.myButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent int3 = new Intent(Objective.this, Noun.class);
                Objective.this.startActivity(int3);
            }
        });
        this.myButton = (Button) findViewById(R.id.b4);
        this.myButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent int4 = new Intent(Objective.this, Test2.class);
                Objective.this.startActivity(int4);
            }
        });
        this.myButton = (Button) findViewById(R.id.b5);
        this.myButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent int5 = new Intent(Objective.this, Silent.class);
                Objective.this.startActivity(int5);
            }
        });
        this.myButton = (Button) findViewById(R.id.b6);
        this.myButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent int6 = new Intent(Objective.this, Test3.class);
                Objective.this.startActivity(int6);
            }
        });
        this.myButton = (Button) findViewById(R.id.b7);
        this.myButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent int7 = new Intent(Objective.this, Comp.class);
                Objective.this.startActivity(int7);
            }
        });
        this.myButton = (Button) findViewById(R.id.b8);
        this.myButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent int8 = new Intent(Objective.this, Test4.class);
                Objective.this.startActivity(int8);
            }
        });
        this.myButton = (Button) findViewById(R.id.b9);
        this.myButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent int9 = new Intent(Objective.this, Digraph.class);
                Objective.this.startActivity(int9);
            }
        });
        this.myButton = (Button) findViewById(R.id.b10);
        this.myButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent int10 = new Intent(Objective.this, Test5.class);
                Objective.this.startActivity(int10);
            }
        });
        this.myButton = (Button) findViewById(R.id.b11);
        this.myButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent int11 = new Intent(Objective.this, Pronoun.class);
                Objective.this.startActivity(int11);
            }
        });
        this.myButton = (Button) findViewById(R.id.b12);
        this.myButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent int12 = new Intent(Objective.this, Test6.class);
                Objective.this.startActivity(int12);
            }
        });
        this.myButton = (Button) findViewById(R.id.b13);
        this.myButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Names such as int5 repeat those of earlier listeners; each lives in its own
                // onClick scope, so they do not clash.
                Intent int5 = new Intent(Objective.this, Tenses.class);
                Objective.this.startActivity(int5);
            }
        });
        this.myButton = (Button) findViewById(R.id.b14);
        this.myButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent int6 = new Intent(Objective.this, Test7.class);
                Objective.this.startActivity(int6);
            }
        });
        this.myButton = (Button) findViewById(R.id.b15);
        this.myButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent int7 = new Intent(Objective.this, Plural.class);
                Objective.this.startActivity(int7);
            }
        });
        this.myButton = (Button) findViewById(R.id.b16);
        this.myButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent int8 = new Intent(Objective.this, Test8.class);
                Objective.this.startActivity(int8);
            }
        });
        this.myButton = (Button) findViewById(R.id.b17);
        this.myButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent int9 = new Intent(Objective.this, Prep.class);
                Objective.this.startActivity(int9);
            }
        });
        this.myButton = (Button) findViewById(R.id.b18);
        this.myButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent int10 = new Intent(Objective.this, Test9.class);
                Objective.this.startActivity(int10);
            }
        });
        this.myButton = (Button) findViewById(R.id.b19);
        this.myButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent int11 = new Intent(Objective.this, Capt.class);
                Objective.this.startActivity(int11);
            }
        });
        this.myButton = (Button) findViewById(R.id.b20);
        this.myButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent int12 = new Intent(Objective.this, Test10.class);
                Objective.this.startActivity(int12);
            }
        });
        this.myButton = (Button) findViewById(R.id.b21);
        this.myButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent int13 = new Intent(Objective.this, Punc.class);
                Objective.this.startActivity(int13);
            }
        });
        this.myButton = (Button) findViewById(R.id.b22);
        this.myButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent int14 = new Intent(Objective.this, Test11.class);
                Objective.this.startActivity(int14);
            }
        });
        this.myButton = (Button) findViewById(R.id.b23);
        this.myButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent int15 = new Intent(Objective.this, Adj.class);
                Objective.this.startActivity(int15);
            }
        });
        this.myButton = (Button) findViewById(R.id.b24);
        this.myButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent int16 = new Intent(Objective.this, Test12.class);
                Objective.this.startActivity(int16);
            }
        });
    }

    /**
     * Returning true makes the menu inflated from R.menu.main visible; false would keep it hidden.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Every item, including info, is passed on to the superclass afterwards, so the value returned
     * is always the superclass's.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (R.id.info == id) {
            // A new fragment is made on each tap; the tag info lets the fragment manager find it
            // again.
            DialogFragment infoDialogFragment = new InfoDialogFragment();
            infoDialogFragment.show(getFragmentManager(), "info");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only onBackPressed calls this. If the ad is still loading or failed to load, isLoaded is
     * false and the screen closes at once; otherwise the ad is shown and onAdClosed finishes the
     * screen later.
     */
    public void showInterstitial() {
        if (this.mInterstitialAd.isLoaded()) {
            this.mInterstitialAd.show();
        } else {
            finish();
        }
    }

    /**
     * super.onBackPressed is not called, so leaving depends wholly on showInterstitial calling
     * finish, either directly or through the ad listener.
     */
    public void onBackPressed() {
        showInterstitial();
    }
}
