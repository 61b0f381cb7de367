/*
 * Base class for the UI tests. launch resolves and starts the launcher activity, next follows the
 * intent a screen sent, and openMain combines the two to reach VPN_Main_Screen with the policy
 * already accepted. Every started activity is kept with its controller so a test can later drive
 * its lifecycle, and idle runs the main looper so posted work finishes before a helper returns.
 */
package com.VALTAVO.Master.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts the app as a user does, from its launcher activity, and follows the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Keyed by activity so that a test can look up the controller later, for example to pause,
     * stop and destroy the main screen.
     */
    public final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();
    /**
     * Set only by openMain; pickFromMenu needs it to be set.
     */
    public VPN_Main_Screen main;

    /** The launcher activity, resolved through the manifest and started. */
    public Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    public Activity start(Intent intent) throws Exception {
        // The intent must name an explicit component, because the activity class is loaded from
        // it.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume, and makes it visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        // Running the looper lets work posted during startup, such as the splash moving on, happen
        // before the activity is returned.
        idle();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** The screen that the given one opened last, started. */
    public Activity next(Activity from) throws Exception {
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** The main screen, reached from the launcher once the privacy policy was accepted. */
    public VPN_Main_Screen openMain() throws Exception {
        // Writing the accepted flag first makes the launcher skip the start screen, so the screen
        // it opens is the main one.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.VALTAVO.Master", Context.MODE_PRIVATE).edit().putBoolean("com.VALTAVO.Masterprivacy_policy", true).apply();
        main = (VPN_Main_Screen) next(launch());
        return main;
    }

    /** Opens the more menu and picks its item at the given position. */
    public void pickFromMenu(int position) {
        click(main.moreButton);
        // The menu is read from the latest popup window, so this works only if the more button
        // opened one.
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The position and the row id are passed as the same number.
        items.performItemClick(null, position, position);
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    @After
    public void stopTimer() {
        // main and its timer may both be null, as when a test never opened main or never
        // connected. Cancelling the timer keeps it from running into the next test.
        if (main != null && main.timer != null)
            main.timer.cancel();
    }
}
