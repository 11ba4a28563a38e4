/*
 * Stand-in for the Google Mobile Ads banner view: a plain view that the layouts can hold. It
 * reaches no ad network, so a request loads nothing and the banner stays an empty placeholder.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends View; the real AdView extends ViewGroup.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
