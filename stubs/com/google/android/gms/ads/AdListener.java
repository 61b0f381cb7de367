/*
 * Stand-in for the ad service, which is not rebuilt: there is no ad service here, so a load fails
 * to load unless a test's own call to InterstitialAd.fill(true) makes it fill.
 */
package com.google.android.gms.ads;

/** The ad listener. */
public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
