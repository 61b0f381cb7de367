/*
 * Hands this activity to SplashListener as the ad's listener, so that listener decides when to
 * leave the splash layout and where to go.
 */
package com.VALTAVO.Master.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.Ipvanish02.Vpn.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.vpn.callbacks.SplashListener;

/**
 * The launcher: loads an interstitial, and SplashListener moves on once it is closed or failed.
 */
public class VPN_Splash_Activity extends AppCompatActivity {

    /**
     * Public so that tests can check whether the ad is loaded.
     */
    public InterstitialAd ad;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activity_splash);
        ad = new InterstitialAd(this);
        // The listener is set before loadAd so that no load or failure event is missed.
        ad.setAdListener(new SplashListener(this));
        ad.loadAd(new AdRequest.Builder().build());
    }
}
