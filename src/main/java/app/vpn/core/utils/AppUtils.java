/*
 * Static helpers shared by the screens: toasts, logging, a connectivity check, flag and country
 * display, byte formatting and banner loading. The helpers that take no Context parameter use the
 * static context, so VpnApplication.onCreate must have run before they are called.
 */
package app.vpn.core.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.Ipvanish02.Vpn.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

public class AppUtils {

    /**
     * The application context, handed over by VpnApplication at start.
     */
    public static Context context;

    public static void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void logMessage(String message) {
        // All log output goes under the tag VPN, which the tests filter on.
        Log.d("VPN", message);
    }

    public static boolean isInternetAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network the manager gives null, so being offline reads as false rather
        // than failing.
        return network != null && network.isConnected();
    }

    /**
     * Shows the flag drawable flag_<code>, or the default flag when the code is null or has none.
     */
    public static void loadFlag(Context context, String countryCode, ImageView imageView) {
        // Lowercasing with Locale.ROOT maps "US" to flag_us whatever the device language is.
        // getIdentifier yields 0 for a missing drawable, so an unknown code falls back to the
        // default flag, just as a null code does.
        int flag = countryCode == null ? 0 : context.getResources().getIdentifier("flag_" + countryCode.toLowerCase(Locale.ROOT), "drawable", context.getPackageName());
        imageView.setImageResource(flag != 0 ? flag : R.drawable.flag_default);
    }

    public static void setCountryFlag(Context context, String countryCode, ImageView imageView) {
        loadFlag(context, countryCode, imageView);
    }

    public static String formatCountryName(String countryCode) {
        // The name comes out in the device's default language; for example, "de" reads as Germany
        // under English.
        return new Locale("", countryCode).getDisplayCountry();
    }

    /**
     * A readable size: 1536 bytes gives "1.5 KiB" (si false, units of 1024) or "1.5 kB" (si true).
     */
    public static String formatBytes(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        // Below one unit the count is printed as it is, so 0 gives "0 B" and 1023 with si false
        // gives "1023 B".
        if (bytes < unit)
            return bytes + " B";
        // exp is the whole number of unit steps. 2048 with si false gives log(2048)/log(1024) ≈
        // 1.1, so 1; 1500000 with si true gives about 2.06, so 2.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        // exp is at least 1 here, so charAt(exp - 1) picks K or k for 1 and M for 2; binary units
        // also get "i".
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        // Locale.US fixes the dot as the decimal sign. 1500000 with si true divides to 1.5 with
        // prefix M, giving "1.5 MB".
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), prefix);
    }

    /**
     * Loads a banner into the container.
     */
    public static void loadBanner(Activity activity, RelativeLayout container) {
        AdView banner = new AdView(activity);
        // The view is added to the container before the ad loads. Each call adds a new AdView, so
        // calling twice leaves two banners.
        container.addView(banner);
        banner.loadAd(new AdRequest.Builder().build());
    }
}
