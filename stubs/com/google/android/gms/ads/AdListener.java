/*
 * Stand-in for the Google Mobile Ads listener. The ad stand-ins never load an ad, so neither
 * method is ever called by them.
 */
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
