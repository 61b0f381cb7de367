/*
 * Ad listener for the splash screen that leaves the splash once the ad is closed or fails to load.
 * It routes by a stored privacy-policy flag: true goes to the main screen with
 * FLAG_ACTIVITY_CLEAR_TOP, and false goes to the start screen. onAdLoaded shows the ad only when
 * the activity's ad field is set and reports it is loaded.
 */
package app.vpn.callbacks;

import android.content.Context;
import android.content.Intent;

import com.VALTAVO.Master.activity.VPN_Main_Screen;
import com.VALTAVO.Master.activity.VPN_Splash_Activity;
import com.VALTAVO.Master.activity.VPN_Start_Activity;
import com.google.android.gms.ads.AdListener;

public class SplashListener extends AdListener {
    public final VPN_Splash_Activity activity;

    public SplashListener(VPN_Splash_Activity activity) {
        this.activity = activity;
    }

    /**
     * onAdClosed() and onAdFailedToLoad(int) run the same routing, so either outcome moves past the
     * splash screen.
     */
    @Override
    public void onAdClosed() {
        // The flag defaults to false, so a missing key sends the user to the start screen.
        if (activity.getSharedPreferences("com.VALTAVO.Master", Context.MODE_PRIVATE).getBoolean("com.VALTAVO.Masterprivacy_policy", false)) {
            Intent i = new Intent(activity, VPN_Main_Screen.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(i);
        } else {
            Intent i = new Intent(activity, VPN_Start_Activity.class);
            activity.startActivity(i);
        }
        // Finishing removes the splash from the back stack, so Back does not return to it.
        activity.finish();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        if (activity.getSharedPreferences("com.VALTAVO.Master", Context.MODE_PRIVATE).getBoolean("com.VALTAVO.Masterprivacy_policy", false)) {
            Intent i = new Intent(activity, VPN_Main_Screen.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(i);
        } else {
            Intent i = new Intent(activity, VPN_Start_Activity.class);
            activity.startActivity(i);
        }
        activity.finish();
    }

    @Override
    public void onAdLoaded() {
        if (activity.ad != null)
            if (activity.ad.isLoaded())
                activity.ad.show();
    }
}
