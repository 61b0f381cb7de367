/*
 * Switches the main screen between its connected and disconnected look and keeps the connection
 * history in step; updateConnectionState posts it to the UI thread. On connect it sets the texts
 * and drawables, starts the timer, shows the flag and appends a history entry under a fresh UUID,
 * with disconnectedTime 0. That UUID is kept in owner.connectionId. On disconnect it resets the
 * views, zeroes the traffic texts, stamps disconnectedTime on the entries whose connectionId
 * matches owner.connectionId, and then clears that id. A disconnect therefore closes an entry only
 * when a connect through this class ran before it.
 */
package com.VALTAVO.Master.activity;

import android.graphics.drawable.Drawable;

import com.Ipvanish02.Vpn.R;

import app.vpn.core.utils.AppUtils;
import app.vpn.core.utils.HistoryStore;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConnectionStateUpdater implements Runnable {

    public final VPN_Main_Screen owner;
    public final boolean connected;

    public final String ipAddress;

    public final String countryCode;

    public ConnectionStateUpdater(VPN_Main_Screen owner, boolean connected, String ipAddress, String countryCode) {
        this.owner = owner;
        this.connected = connected;
        this.ipAddress = ipAddress;
        this.countryCode = countryCode;
    }

    @Override
    public void run() {
        if (connected) {
            owner.connectionStatusText.setText("Connected");

            Drawable myDrawable = owner.getResources().getDrawable(R.drawable.connect_background);
            owner.connectionLight.setImageDrawable(myDrawable);
            // setTimerRunning starts the counter only if owner.isConnected() reports true at this
            // moment, so a cached false leaves the timer at 00:00:00.
            owner.setTimerRunning(true);
            owner.ipAddressText.setText(ipAddress);
            owner.connectionBtnText.setText("Disconnect from VPN Server");

            Drawable disconnectBackgroundDrawable = owner.getResources().getDrawable(R.drawable.disconnect_background);
            owner.connectionBtnLayout.setBackground(disconnectBackgroundDrawable);

            // The flag is chosen from owner.countryName, while the history entry below records the
            // countryCode argument.
            AppUtils.setCountryFlag(owner, owner.countryName, owner.countriesButton);

            try {
                JSONObject historyEntry = new JSONObject();
                JSONArray historyArray = HistoryStore.loadHistory(owner);
                // The new id is kept on the owner so that a later disconnect run can find this
                // entry.
                owner.connectionId = UUID.randomUUID().toString();

                historyEntry.put("connectionId", owner.connectionId);
                historyEntry.put("countryName", AppUtils.formatCountryName(countryCode));
                historyEntry.put("countryCode", countryCode);
                historyEntry.put("ipAddress", ipAddress);
                historyEntry.put("connectedTime", System.currentTimeMillis());
                // 0 marks the entry as open until a disconnect stamps the real time.
                historyEntry.put("disconnectedTime", 0);
                historyArray.put(historyEntry);
                HistoryStore.saveHistory(owner, historyArray);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }

        } else {
            owner.connectionStatusText.setText("Disconnected");

            Drawable myDrawable = owner.getResources().getDrawable(R.drawable.disconnect_background);
            owner.connectionLight.setImageDrawable(myDrawable);
            owner.setTimerRunning(false);
            owner.ipAddressText.setText(ipAddress);
            owner.connectionBtnText.setText("Connect to VPN Server");
            Drawable connectBackgroundDrawable = owner.getResources().getDrawable(R.drawable.connect_background);
            owner.connectionBtnLayout.setBackground(connectBackgroundDrawable);

            Drawable drawable = owner.getResources().getDrawable(R.drawable.earth_icon);
            owner.countriesButton.setImageDrawable(drawable);
            owner.trafficStatsText.setText("0");
            owner.uploadSpeedText.setText("0");

            try {
                JSONArray historyArray = HistoryStore.loadHistory(owner);
                for (int i = 0; i < historyArray.length(); i++) {
                    // Matching ignores case. If an entry lacks connectionId, getString throws
                    // JSONException, the save is skipped and connectionId is not cleared. An empty
                    // id matches no UUID written by this class, so then nothing is stamped.
                    if (historyArray.getJSONObject(i).getString("connectionId").equalsIgnoreCase(owner.connectionId)) {
                        historyArray.getJSONObject(i).put("disconnectedTime", System.currentTimeMillis());
                    }
                }
                HistoryStore.saveHistory(owner, historyArray);
                owner.connectionId = "";
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
