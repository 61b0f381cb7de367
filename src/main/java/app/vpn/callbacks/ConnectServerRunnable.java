/*
 * Runnable that carries server credentials and, when run, posts a ConnectionStateUpdater to the
 * main screen's UI thread with true and the server's IP and country. It can run on any thread,
 * because the view work goes through runOnUiThread. The screen comes from the credentials
 * callback's screen field.
 */
package app.vpn.callbacks;

import com.VALTAVO.Master.activity.ConnectionStateUpdater;
import com.VALTAVO.Master.activity.VPN_Main_Screen;
import com.anchorfree.hydrasdk.api.data.ServerCredentials;

public class ConnectServerRunnable implements Runnable {
    public final ServerCredentials credentials;
    public final VPN_Main_Screen.CredentialsCallback credentialsCallback;


    public ConnectServerRunnable(VPN_Main_Screen.CredentialsCallback credentialsCallback, ServerCredentials credentials) {
        this.credentialsCallback = credentialsCallback;
        this.credentials = credentials;
    }

    @Override
    public void run() {
        credentialsCallback.screen.runOnUiThread(new ConnectionStateUpdater(credentialsCallback.screen, true, credentials.getIp(), credentials.getCountry()));
    }

}
