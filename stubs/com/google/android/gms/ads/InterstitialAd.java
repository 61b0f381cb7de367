/*
 * Stand-in for the ad service, which is not rebuilt: there is no ad service here, so a load fails
 * to load unless a test's own call to InterstitialAd.fill(true) makes it fill.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A full-screen ad; its listener hears on the main thread, as from the ad service. */
public class InterstitialAd {

    static boolean fill;

    public final Handler main = new Handler(Looper.getMainLooper());
    public AdListener listener;
    public boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** Only tests call this. */
    public static void fill(boolean filled) {
        fill = filled;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * No ad unit check here, while the library throws when no ad unit ID was set before loading.
     */
    public void loadAd(AdRequest request) {
        main.post(new Runnable() {
            @Override
            public void run() {
                loaded = fill;
                if (loaded)
                    listener.onAdLoaded();
                else
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the ad, which the user closes at once. */
    public void show() {
        loaded = false;
        // Posts onAdClosed even when no ad loaded, and never onAdOpened; the library shows only a
        // loaded ad.
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdClosed();
            }
        });
    }
}
