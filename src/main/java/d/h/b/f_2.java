package d.h.b;

import android.app.Activity;
import android.widget.RelativeLayout;

import java.util.Locale;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class f_2 {

    /**
     * A readable size: 1536 bytes gives "1.5 KiB" (si false, units of 1024) or "1.5 kB" (si true).
     */
    public static String W(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit)
            return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), prefix);
    }

    /**
     * Loads a banner into the container.
     */
    public static void a(Activity activity, RelativeLayout container) {
        AdView banner = new AdView(activity);
        container.addView(banner);
        banner.loadAd(new AdRequest.Builder().build());
    }
}
