package app.vpn.core.utils;

import e.e.b.a.a.InterstitialAd;

public class VpnController {

    public static final VpnController instance = new VpnController();

    public static VpnController getInstance() {
        return instance;
    }

    /**
     * Told after each connect or disconnect: loads an interstitial and shows it once loaded.
     */
    public void onActionCompleted() {
        final InterstitialAd ad = new InterstitialAd();
        ad.setAdListener(new e.e.b.a.a.a() {
            @Override
            public void g() {
                ad.f();
            }
        });
        ad.load();
    }
}
