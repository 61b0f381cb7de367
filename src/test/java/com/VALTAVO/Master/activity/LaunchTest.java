/*
 * Checks the first-run path: the splash screen moving on with or without an ad fill, the start
 * screen's accept and policy buttons, and a later launch skipping straight to the main screen.
 */
package com.VALTAVO.Master.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.Ipvanish02.Vpn.R;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;

public class LaunchTest extends AppTest {

    @After
    public void noFill() {
        // fill is static, so it is set back to false after each test to keep one test's setting
        // out of the next.
        InterstitialAd.fill(false);
    }

    @Test
    public void splashOpensStartScreenOnFirstRunAndFinishes() throws Exception {
        // With no fill, the splash has already finished by the time launch returns.
        Activity splash = launch();
        assertTrue(splash instanceof VPN_Splash_Activity);
        assertTrue(splash.isFinishing());
        assertTrue(next(splash) instanceof VPN_Start_Activity);
    }

    @Test
    public void splashShowsALoadedInterstitialBeforeMovingOn() throws Exception {
        InterstitialAd.fill(true);
        VPN_Splash_Activity splash = (VPN_Splash_Activity) launch();
        // The test expects the ad no longer to report loaded once launch returns, and the start
        // screen to come next.
        assertFalse(splash.ad.isLoaded());
        assertTrue(next(splash) instanceof VPN_Start_Activity);
    }

    @Test
    public void startScreenAcceptsPolicyAndLaterStartsGoStraightToMain() throws Exception {
        Activity start = next(launch());
        click(start.findViewById(R.id.accept));
        assertTrue(start.isFinishing());
        assertTrue(next(start) instanceof VPN_Main_Screen);
        // The flag written on accept persists for the second launch in the same test, so the
        // splash leads straight to main.
        assertTrue(next(launch()) instanceof VPN_Main_Screen);
    }

    @Test
    public void privacyPolicyShowsPageAndClosesBothWays() throws Exception {
        Activity start = next(launch());
        click(start.findViewById(R.id.privacy_policy));
        VPN_Privacy_Policy_Activity policy = (VPN_Privacy_Policy_Activity) next(start);
        // The policy page must load the app's fixed policy address in its WebView.
        assertEquals("https://policy-site.example/2019/04/privacy-policy-for-android-apps-google.html", shadowOf(policy.webView).getLastLoadedUrl());
        click(policy.backButton);
        assertTrue(policy.isFinishing());

        click(start.findViewById(R.id.privacy_policy));
        policy = (VPN_Privacy_Policy_Activity) next(start);
        // The second opening checks that the system back also finishes the page; this works
        // because the start screen stayed open.
        policy.onBackPressed();
        assertTrue(policy.isFinishing());
    }
}
