/*
 * Stand-in for the ad service, which is not rebuilt: there is no ad service here, so a load fails
 * to load unless a test's own call to InterstitialAd.fill(true) makes it fill.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner, which stays hidden when it has no ad. */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    /**
     * Only shows or hides this view by InterstitialAd's fill flag; the library's AdView loads an
     * ad over the network.
     */
    public void loadAd(AdRequest request) {
        setVisibility(InterstitialAd.fill ? VISIBLE : GONE);
    }
}
