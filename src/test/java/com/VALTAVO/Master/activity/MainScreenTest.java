/*
 * Exercises VPN_Main_Screen end to end through AppTest: connecting and disconnecting, the session
 * timer and traffic display, error toasts, the more menu, the back-press rating prompt, and
 * cleanup when the screen is destroyed. HydraSdk's static servers map and state are read and
 * changed directly, so a test can empty the servers or check the connection state after a click.
 * The history store is read to check that a connect opens an entry with disconnectedTime 0 and
 * that a disconnect fills it in.
 */
package com.VALTAVO.Master.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import com.Ipvanish02.Vpn.R;
import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.exceptions.ApiHydraException;
import com.anchorfree.hydrasdk.exceptions.NetworkRelatedException;
import com.anchorfree.hydrasdk.exceptions.VPNException;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

import java.util.concurrent.TimeUnit;

import app.vpn.callbacks.UserCallback;
import app.vpn.core.utils.HistoryStore;
import e.b.b.o1.e2;

public class MainScreenTest extends AppTest {

    public void assertDisconnected() {
        // These are the values the screen shows with no session: the status, a zero address, the
        // connect label and a zeroed timer.
        assertEquals("Disconnected", main.connectionStatusText.getText().toString());
        assertEquals("0.0.0.0", main.ipAddressText.getText().toString());
        assertEquals("Connect to VPN Server", main.connectionBtnText.getText().toString());
        assertEquals("00:00:00", main.timerText.getText().toString());
    }

    public void assertWentHome() {
        // Takes the next intent main started, which after a plain back press must target the home
        // screen.
        Intent home = shadowOf(main).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    public void pressBackGoingHome(int times) {
        // Each press must go straight home, with no dialog in between.
        for (int press = 0; press < times; press++) {
            main.onBackPressed();
            assertWentHome();
        }
    }

    @Test
    public void mainScreenOpensWithBannerSignedInAndDisconnected() throws Exception {
        openMain();
        // The banner container must hold exactly the one AdView that loadBanner adds.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.banner_container)).getChildCount());
        assertTrue(HydraSdk.k());
        assertDisconnected();
    }

    @Test
    public void offlineMainScreenSaysSoAndCannotConnect() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the active network makes AppUtils.isInternetAvailable return false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        openMain();
        assertEquals(main.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertFalse(HydraSdk.k());
        click(main.connectionBtnLayout);
        // With no connection, a connect click gives the went_wrong toast instead of connecting.
        assertEquals(main.getString(R.string.went_wrong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectTakesTheCountryWithMostServersAndRecordsIt() throws Exception {
        openMain();
        click(main.connectionBtnLayout);
        Dialog connecting = ShadowDialog.getLatestDialog();
        // The connecting dialog is recognised by its imageview and must already be closed once
        // connected.
        assertTrue(connecting.findViewById(R.id.imageview) != null && !connecting.isShowing());
        assertEquals("Connected", main.connectionStatusText.getText().toString());
        assertEquals("Disconnect from VPN Server", main.connectionBtnText.getText().toString());
        // With no country picked, the test expects us, the country with the most servers, and an
        // address from its server list.
        assertTrue(HydraSdk.servers.get("us").contains(main.ipAddressText.getText().toString()));
        // The button's flag comes from loadFlag, so us gives flag_us.
        assertEquals(R.drawable.flag_us, shadowOf(main.countriesButton.getDrawable()).getCreatedFromResId());
        assertTrue(main.timer != null);
        JSONObject entry = HistoryStore.loadHistory(main).getJSONObject(0);
        assertEquals("us", entry.getString("countryCode"));
        // A disconnectedTime of 0 marks the entry as still open.
        assertEquals(0, entry.getLong("disconnectedTime"));
    }

    @Test
    public void connectWithNoCountriesClosesTheConnectingDialog() throws Exception {
        openMain();
        // With the servers map emptied there is no country to choose, and the dialog must still
        // close.
        HydraSdk.servers.clear();
        click(main.connectionBtnLayout);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertDisconnected();
    }

    @Test
    public void disconnectAsksFirstAndClosesTheHistoryEntry() throws Exception {
        openMain();
        click(main.connectionBtnLayout);
        // A second click while connected asks first; cancel keeps the session running.
        click(main.connectionBtnLayout);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        assertEquals(e2.CONNECTED, HydraSdk.state);
        assertEquals("Connected", main.connectionStatusText.getText().toString());

        click(main.connectionBtnLayout);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.disconnect));
        assertEquals(e2.IDLE, HydraSdk.state);
        assertDisconnected();
        assertNull(main.timer);
        // The disconnect fills in the open entry's disconnectedTime.
        assertNotEquals(0, HistoryStore.loadHistory(main).getJSONObject(0).getLong("disconnectedTime"));
    }

    @Test
    public void resetTimerRestartsTheRunningTimerOnly() throws Exception {
        openMain();
        click(main.findViewById(R.id.resetTimerLayout));
        // Reset while disconnected only shows this toast.
        assertEquals("Already you are disconnected with server", ShadowToast.getTextOfLatestToast());

        click(main.connectionBtnLayout);
        // 3724 seconds is 1 h 2 min 4 s. After about 1.1 s of real time one or two ticks land, so
        // the display reads 01:02:05 or 01:02:06.
        main.elapsedSeconds = 3724;
        Thread.sleep(1100);
        idle();
        assertTrue(main.timerText.getText().toString().matches("01:02:0[56]"));
        click(main.findViewById(R.id.resetTimerLayout));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming the reset restarts the count; allowing up to 1 covers one tick before the
        // check.
        assertTrue(main.elapsedSeconds <= 1);
    }

    @Test
    public void trafficShowsAsReadableSizes() throws Exception {
        // Totals set before connecting act as the starting point, so only growth after the connect
        // is shown.
        ShadowTrafficStats.setTotalRxBytes(1000);
        ShadowTrafficStats.setTotalTxBytes(1000);
        openMain();
        click(main.connectionBtnLayout);
        ShadowTrafficStats.setTotalRxBytes(1000 + 2048);
        ShadowTrafficStats.setTotalTxBytes(1000 + 1536);
        // The totals grew by 2048 down and 1536 up. A second of looper time lets the display
        // update, and formatBytes turns these into 2.0 KiB and 1.5 KiB.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Upload shows in traffic_stats and download in upload_speed.
        assertEquals("1.5 KiB", main.trafficStatsText.getText().toString());
        assertEquals("2.0 KiB", main.uploadSpeedText.getText().toString());
    }

    @Test
    public void vpnServiceErrorsShowTheirMessages() throws Exception {
        openMain();
        main.showVpnError(new NetworkRelatedException("offline"));
        assertEquals("Check internet connection", ShadowToast.getTextOfLatestToast());
        main.showVpnError(new VPNException(181, "lost"));
        assertEquals("Connection with vpn service was lost", ShadowToast.getTextOfLatestToast());
        main.showVpnError(new VPNException(1, "other"));
        assertEquals("Error in VPN Service", ShadowToast.getTextOfLatestToast());
        main.showVpnError(new ApiHydraException("NOT_AUTHORIZED"));
        assertEquals("User unauthorized", ShadowToast.getTextOfLatestToast());
        main.showVpnError(new IllegalStateException());
        // Each earlier exception type maps to its own text. The IllegalStateException gets no
        // toast, so the count stays at four.
        assertEquals(4, ShadowToast.shownToastCount());

        // TRAFFIC_EXCEED given to a UserCallback built on main gives its own toast and logs
        // went_wrong under the VPN tag.
        new UserCallback(main).b(new ApiHydraException("TRAFFIC_EXCEED"));
        assertEquals("Server unavailable", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("VPN").stream().anyMatch(log -> log.msg.equals(main.getString(R.string.went_wrong))));
    }

    @Test
    public void moreMenuSharesAndOpensPolicyAndHistory() throws Exception {
        openMain();
        pickFromMenu(0);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Item 0 wraps a send intent in a chooser, and its text carries the store link built from
        // the application id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.VALTAVO.Master"));
        // Items 1 and 2 open the policy screen and the history screen.
        pickFromMenu(1);
        assertTrue(next(main) instanceof VPN_Privacy_Policy_Activity);
        pickFromMenu(2);
        assertTrue(next(main) instanceof VPN_History_Activity);
    }

    @Test
    public void backGoesHomeAndAsksForARatingFromTheFifthPress() throws Exception {
        openMain();
        // Presses one to four go home; the fifth shows the rating dialog instead.
        pressBackGoingHome(4);
        main.onBackPressed();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.no_thanks));
        assertWentHome();
        // "No thanks" sets the counter back to 1, so the dialog comes again at the fifth press.
        pressBackGoingHome(3);
        main.onBackPressed();
        // Rate us opens the app's store page, and the next press goes home again.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rate_us));
        assertEquals("https://play.google.com/store/apps/details?id=com.VALTAVO.Master", shadowOf(main).getNextStartedActivity().getDataString());
        pressBackGoingHome(1);
    }

    @Test
    public void leavingTheMainScreenStopsSessionTimerAndCounter() throws Exception {
        openMain();
        click(main.connectionBtnLayout);
        main.onBackPressed();
        // The stored controller takes main through pause, stop and destroy after the back press.
        controllers.get(main).pause().stop().destroy();
        // After destroy, main must be gone from HydraSdk.b_3, the session and timer stopped, the
        // countryprefrencess preferences cleared and the history entry closed.
        assertFalse(HydraSdk.b_3.contains(main));
        assertEquals(e2.IDLE, HydraSdk.state);
        assertNull(main.timer);
        assertTrue(main.getSharedPreferences("countryprefrencess", Context.MODE_PRIVATE).getAll().isEmpty());
        assertNotEquals(0, HistoryStore.loadHistory(main).getJSONObject(0).getLong("disconnectedTime"));
    }
}
