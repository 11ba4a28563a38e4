/*
 * Stand-in for the Google Mobile Ads interstitial. No ad network is reached, so no ad ever
 * loads: isLoaded answers false, show has nothing to show and the listener is never called.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * loadAd before setAdUnitId throws in the library, not here.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
