/*
 * Stand-in for the ad service, which is not rebuilt: there is no ad service here, so a load fails
 * to load unless a test's own call to InterstitialAd.fill(true) makes it fill.
 */
package e.e.b.a.a;

import android.os.Handler;
import android.os.Looper;

/** A full-screen ad; its listener hears on the main thread, as from the ad service. */
public class InterstitialAd {

    /** No fill: the ad service's code for a request with no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;
    static boolean fill;

    public final Handler main = new Handler(Looper.getMainLooper());
    public a listener;
    public boolean loaded;

    /** Only tests call this. */
    public static void fill(boolean filled) {
        fill = filled;
    }

    public void setAdListener(a listener) {
        this.listener = listener;
    }

    public void load() {
        main.post(new Runnable() {
            @Override
            public void run() {
                loaded = fill;
                if (loaded)
                    listener.g();
                else
                    listener.c(ERROR_CODE_NO_FILL);
            }
        });
    }

    public boolean a() {
        return loaded;
    }

    /** Shows the ad, which the user closes at once. */
    public void f() {
        loaded = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.b();
            }
        });
    }
}
