/*
 * Stand-in for the ad service, which is not rebuilt: there is no ad service here, so a load fails
 * to load unless a test's own call to InterstitialAd.fill(true) makes it fill.
 */
package com.google.android.gms.ads;

/** A request for an ad. */
public class AdRequest {

    /** No fill: the ad service's code for a request with no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
