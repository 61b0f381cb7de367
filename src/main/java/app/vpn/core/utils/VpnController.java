/*
 * Holds one shared controller whose only job here is to load an interstitial after a user action
 * and show it.
 */
package app.vpn.core.utils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class VpnController {

    /**
     * The instance is created eagerly, so getInstance never returns null and every caller shares
     * it.
     */
    public static final VpnController instance = new VpnController();

    public static VpnController getInstance() {
        return instance;
    }

    /**
     * Told after each connect or disconnect: loads an interstitial and shows it once loaded.
     */
    public void onActionCompleted() {
        // A fresh ad is built on every call from AppUtils.context, which VpnApplication must
        // already have set. If loading fails, nothing is shown.
        final InterstitialAd ad = new InterstitialAd(AppUtils.context);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                ad.show();
            }
        });
        ad.loadAd(new AdRequest.Builder().build());
    }
}
