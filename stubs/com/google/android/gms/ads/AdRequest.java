/*
 * Stand-in for the Google Mobile Ads request: built the same way, it carries nothing, since no
 * ad network is reached.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /**
         * The device id is dropped here, unlike the Google Mobile Ads builder, which records it so
         * that device is served test ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
