/*
 * Gives screens a single call that shows an interstitial when they are left, going through the
 * shared VpnController, which loads a fresh ad each time.
 */
package com.VALTAVO.Master.activity;

import app.vpn.core.utils.VpnController;

public class ScreenExitHandler {

    /**
     * Shows an interstitial as the user leaves a screen, as after a connect or disconnect.
     */
    public static void onScreenExit() {
        VpnController.getInstance().onActionCompleted();
    }
}
