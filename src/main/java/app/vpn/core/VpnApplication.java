/*
 * Sets AppUtils.context to the application before HydraSdk.init, so the static helpers work from
 * the first screen on.
 */
package app.vpn.core;

import android.app.Application;

import com.anchorfree.hydrasdk.HydraSdk;

import app.vpn.core.utils.AppUtils;

public class VpnApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.context = this;
        HydraSdk.init();
    }
}
