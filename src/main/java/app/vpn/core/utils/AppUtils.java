package app.vpn.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.Ipvanish02.Vpn.R;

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
        Log.d("VPN", message);
    }

    public static boolean isInternetAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * Shows the flag drawable flag_<code>, or the default flag when the code is null or has none.
     */
    public static void loadFlag(Context context, String countryCode, ImageView imageView) {
        int flag = countryCode == null ? 0 : context.getResources().getIdentifier("flag_" + countryCode.toLowerCase(Locale.ROOT), "drawable", context.getPackageName());
        imageView.setImageResource(flag != 0 ? flag : R.drawable.flag_default);
    }

    public static void setCountryFlag(Context context, String countryCode, ImageView imageView) {
        loadFlag(context, countryCode, imageView);
    }

    public static String formatCountryName(String countryCode) {
        return new Locale("", countryCode).getDisplayCountry();
    }
}
