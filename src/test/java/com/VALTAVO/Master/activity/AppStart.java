/*
 * A runnable class that launches the app under Robolectric through AppTest's helpers, then prints
 * the class of the first screen reached and the texts of its visible views.
 */
package com.VALTAVO.Master.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * Starts the app in Robolectric, its host here: the launcher activity, resolved through the
 * manifest, opens its first screen, which is printed with its texts. Not a test; run it with
 * mvn -q test -Dtest=AppStart, adding -Daccepted=true to start as after the privacy policy was accepted.
 */
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        // Boolean.getBoolean is true only when the system property accepted is set to "true".
        // Otherwise the launcher runs and the screen it opened is started.
        Activity screen = Boolean.getBoolean("accepted") ? openMain() : next(launch());
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    public void print(View view) {
        // A view that is not VISIBLE is skipped along with all its children, so GONE or INVISIBLE
        // groups print nothing.
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
