/*
 * Main VPN activity: it wires the connect button, the timer reset, the country picker and the
 * overflow menu, and drives HydraSdk to query the state, end sessions and start new ones. Tapping
 * connect shows a non-cancelable connecting dialog and hands a ServerListCallback to the SDK. A
 * country picked from the server list comes back through onActivityResult to connectWithCountry,
 * which calls c.a.b and then connect. Every view change for connect or disconnect goes through
 * updateConnectionState, which posts a ConnectionStateUpdater to the UI thread. The connected
 * field is a cache refreshed by isConnected(), and several paths read it, including
 * setTimerRunning.
 */
package com.VALTAVO.Master.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.Ipvanish02.Vpn.BuildConfig;
import com.Ipvanish02.Vpn.R;
import com.anchorfree.hydrasdk.CarrierSDK;
import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.SessionConfig;
import com.anchorfree.hydrasdk.api.data.ServerCredentials;
import com.anchorfree.hydrasdk.exceptions.ApiHydraException;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.exceptions.NetworkRelatedException;
import com.anchorfree.hydrasdk.exceptions.VPNException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.vpn.callbacks.ConnectServerRunnable;
import app.vpn.callbacks.ConnectionStateCallback;
import app.vpn.callbacks.ExitAppClickListener;
import app.vpn.callbacks.RateAppClickListener;
import app.vpn.callbacks.ServerListCallback;
import app.vpn.callbacks.UserCallback;

import app.vpn.core.utils.AppUtils;
import app.vpn.core.utils.VpnController;
import e.b.b.d1.n.l;
import e.b.b.e1.e_2;
import e.b.b.m0;
import e.b.b.o1.e2;
import e.b.b.o1.f2;
import e.b.e.b.d0;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class VPN_Main_Screen extends AppCompatActivity implements View.OnClickListener, e_2, e.b.b.e1.h {

    /**
     * Fallback for the back-press counter while the preferences file holds no value yet.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set by connectWithCountry and read both by connect for the session config and by
     * ConnectionStateUpdater for the flag; it stays empty until a country is chosen.
     */
    public String countryName = "";
    public TextView trafficStatsText, uploadSpeedText;
    public ImageView countriesButton, moreButton;
    /**
     * Holds latlong.json joined line by line with no separators. It stays null if the asset cannot
     * be opened, because the builder is created only after open succeeds.
     */
    public StringBuilder latLongData;
    /**
     * Request code for both server-list launches; onActivityResult acts only on a result carrying
     * this code.
     */
    public int countryRequestCode = 1;
    /**
     * Cache written by the callbacks in isConnected; it starts false, so early reads report
     * disconnected.
     */
    public boolean connected;
    public Dialog connectingDialog;
    public VpnController vpnController;
    public Dialog disconnectDialog;
    public TextView connectionStatusText, timerText, ipAddressText, connectionBtnText;
    public LinearLayout connectionBtnLayout;
    public ImageView connectionLight;
    public Timer timer;
    /**
     * Seconds counted by the timer task; it is reset to 0 only when a new Timer is created.
     */
    public long elapsedSeconds;
    /**
     * Id of the open history entry; ConnectionStateUpdater sets it on connect and clears it after
     * stamping the matching entry on disconnect.
     */
    public String connectionId = "";

    /**
     * Stores the dialog on the screen so dismissConnectingDialog can find it. Because it is not
     * cancelable, back presses cannot close it, and it stays up until dismissConnectingDialog or
     * other code dismisses it. Any failure while building it is swallowed and no dialog appears.
     */
    public static void showConnectingDialog(VPN_Main_Screen vpnMainScreen) {
        try {
            vpnMainScreen.connectingDialog = new Dialog(vpnMainScreen);
            vpnMainScreen.connectingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            vpnMainScreen.connectingDialog.setCancelable(false);
            vpnMainScreen.connectingDialog.setContentView(R.layout.vpn_connection_dialog);

            ImageView imageView = vpnMainScreen.connectingDialog.findViewById(R.id.imageview);
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(vpnMainScreen).load(R.drawable.world).apply(options).into(imageView);

            vpnMainScreen.connectingDialog.show();
        } catch (Exception ignored) {
        }
    }

    public static void dismissConnectingDialog(VPN_Main_Screen vpnMainScreen) {
        try {
            if (vpnMainScreen.connectingDialog != null && vpnMainScreen.connectingDialog.isShowing()) {
                vpnMainScreen.connectingDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
        // Runs even when no dialog was showing or the dismissal threw, since it sits outside the
        // try. vpnController is set in onCreate, so this needs onCreate to have run.
        vpnMainScreen.vpnController.onActionCompleted();
    }

    /**
     * Both byte counts are formatted with AppUtils.formatBytes on every call and written into the
     * two traffic text views.
     */
    @Override
    public void K(long downloaded, long uploaded) {
        final String download = AppUtils.formatBytes(downloaded, false);
        final String upload = AppUtils.formatBytes(uploaded, false);

        trafficStatsText.setText(upload);
        uploadSpeedText.setText(download);
    }

    @Override
    public void onBackPressed() {
        // Counts back presses in the preferences file under a null key. apply updates the
        // in-memory values at once, so the check below already sees the new count. Example: the
        // fifth press stores 5, which passes the > 4 test unless "rated" is true. onDestroy clears
        // the file, which resets the count.
        SharedPreferences.Editor editor = VPN_Main_Screen.this.getSharedPreferences("countryprefrencess", MODE_PRIVATE).edit();
        editor.putInt(null, VPN_Main_Screen.this.getSharedPreferences("countryprefrencess", MODE_PRIVATE).getInt(null, DEFAULT_VALUE) + 1);
        editor.apply();

        if (!getSharedPreferences("countryprefrencess", MODE_PRIVATE).getBoolean("rated", false) && getSharedPreferences("countryprefrencess", MODE_PRIVATE).getInt(null, DEFAULT_VALUE) > 4) {
            try {
                final Dialog dialog = new Dialog(this, R.style.NewDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.rating_dialog);
                TextView no_thanks = dialog.findViewById(R.id.no_thanks);

                no_thanks.setOnClickListener(new ExitAppClickListener(this, dialog));

                TextView rate_us = dialog.findViewById(R.id.rate_us);
                rate_us.setOnClickListener(new RateAppClickListener(this, dialog));

                dialog.show();
            } catch (Exception ex) {
                // If building the rating dialog throws, the user is sent to the home screen just
                // as on the normal path.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
        } else {
            // Sends the home intent instead of calling finish, so the back press does not destroy
            // this activity.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.resetTimerLayout:
                // Reads the cached connected flag through isConnected.
                if (isConnected()) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Warning");
                    builder.setMessage("Are you sure you want to reset counter ?");
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Stopping first cancels and nulls the timer, so the restart creates a
                            // new Timer counting from 0. The restart takes effect only while
                            // isConnected() reports true.
                            setTimerRunning(false);
                            setTimerRunning(true);
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                } else
                    AppUtils.showMessage("Already you are disconnected with server");
                break;
            case R.id.connectionBtnLayout:
                // Nothing else happens unless HydraSdk.k() returns true; otherwise a generic error
                // message is shown.
                if (HydraSdk.k()) {
                    // When connected, this asks before disconnecting and passes false, so the
                    // server list does not open afterwards.
                    if (isConnected())
                        showDisconnectDialog(false);
                    else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showConnectingDialog(VPN_Main_Screen.this);
                            }
                        });
                        // The connecting dialog shown above stays up until dismissConnectingDialog
                        // runs, which both callbacks in connect do.
                        HydraSdk.d();
                        ((CarrierSDK) HydraSdk.j).j.a.g(l.HYDRA_TCP, new ServerListCallback(this));
                    }
                } else {
                    AppUtils.showMessage(getResources().getString(R.string.went_wrong));
                }
                break;
            case R.id.countries:
                // The a override casts its argument to boolean. True leads to a disconnect prompt
                // that opens the server list after disconnecting; false opens the server list at
                // once. The b override, which takes a HydraException, does nothing, so an error
                // leaves the tap without effect.
                e.b.b.e1.a callback = new e.b.b.e1.a() {
                    @Override
                    public void a(Object o) {
                        boolean isConnected = (boolean) o;
                        if (isConnected) {
                            VPN_Main_Screen.this.showDisconnectDialog(true);
                        } else {
                            VPN_Main_Screen.this.startActivityForResult(new Intent(VPN_Main_Screen.this, VPN_Servers_ListActivity.class), VPN_Main_Screen.this.countryRequestCode);
                        }
                    }

                    @Override
                    public void b(HydraException e) {
                    }
                };
                HydraSdk.g(new ConnectionStateCallback(this, callback));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main);
        // Must be set before any dismissConnectingDialog call or disconnect-dialog tap, because
        // both call it.
        vpnController = VpnController.getInstance();

        AppUtils.loadBanner(VPN_Main_Screen.this, findViewById(R.id.banner_container));

        if (!AppUtils.isInternetAvailable())
            AppUtils.showMessage(getResources().getString(R.string.no_internet));
        else {
            // Attempted only when AppUtils reports internet; otherwise only a message is shown and
            // this request is skipped.
            e.b.b.d1.e_2 carrierUserRequest = new e.b.b.d1.e_2("anonymous");
            HydraSdk.d();
            ((CarrierSDK) HydraSdk.j).j.a.b(carrierUserRequest, new UserCallback(this));
        }

        BufferedReader reader = null;
        try {
            reader = new BufferedReader(
                    new InputStreamReader(getAssets().open("latlong.json")));

            String mLine;
            latLongData = new StringBuilder();
            while ((mLine = reader.readLine()) != null) {
                latLongData.append(mLine);
            }

        } catch (IOException e) {
            //log the exception
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    //log the exception
                    e.printStackTrace();
                }
            }
        }

        // Views are bound before the state check below. updateConnectionState posted from the UI
        // thread runs the ConnectionStateUpdater immediately, and it touches these fields.
        trafficStatsText = findViewById(R.id.traffic_stats);
        uploadSpeedText = findViewById(R.id.upload_speed);

        countriesButton = findViewById(R.id.countries);
        countriesButton.setOnClickListener(this);
        moreButton = findViewById(R.id.more);
        connectionStatusText = findViewById(R.id.connectionStatus);
        connectionLight = findViewById(R.id.connectionLight);
        timerText = findViewById(R.id.timerTextView);
        LinearLayout resetTimerLayout = findViewById(R.id.resetTimerLayout);
        resetTimerLayout.setOnClickListener(this);
        ipAddressText = findViewById(R.id.ipAddressTextView);
        connectionBtnText = findViewById(R.id.connectionBtnText);
        connectionBtnLayout = findViewById(R.id.connectionBtnLayout);
        connectionBtnLayout.setOnClickListener(this);

        if (HydraSdk.k()) {
            if (isConnected())
                connectWithCountry(countryName);
            else
                updateConnectionState(false, "", "0.0.0.0");
        }
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup(v);

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume, the views are reset to disconnected while the cached flag is false; any
        // exception here is swallowed.
        try {
            if (HydraSdk.k()) {
                if (!isConnected())
                    updateConnectionState(false, "", "0.0.0.0");
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        HydraSdk.d();
        // Added here and removed in onStop, so the registration lasts only while the activity is
        // started.
        HydraSdk.b_3.add(this);
        d0 sessionManager = HydraSdk.p;
        m0 vpnErrorListener = new m0(this);
        e.b.e.b.a action = new e.b.e.b.a(vpnErrorListener);
        sessionManager.a().h(action, e.b.a.i.i_2, null);
        HydraSdk.b(this);
    }

    @Override
    public void onStop() {
        HydraSdk.b_3.remove(this);
        super.onStop();
    }

    public void showPopup(View v) {
        try {
            // Handles three menu items. The listener returns false for every item, and a failure
            // while building the menu is swallowed.
            PopupMenu popup = new PopupMenu(this, v);
            MenuInflater inflater = popup.getMenuInflater();
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    int itemId = menuItem.getItemId();
                    if (itemId == R.id.share_app) {
                        try {
                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "VPN");
                            String shareMessage = "Find the best VPN apps which will keep you completely protected and allows you to access everything online! Try it now\n\n";
                            // The shared text includes the package id taken from
                            // BuildConfig.APPLICATION_ID.
                            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID + "\n\n";
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                            startActivity(Intent.createChooser(sharingIntent, "Share via"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (itemId == R.id.privacy_policy_app) {
                        try {
                            Intent in = new Intent(VPN_Main_Screen.this, VPN_Privacy_Policy_Activity.class);
                            startActivity(in);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (itemId == R.id.history_app) {
                        startActivity(new Intent(VPN_Main_Screen.this, VPN_History_Activity.class));
                    }

                    return false;
                }
            });
            inflater.inflate(R.menu.menu, popup.getMenu());
            popup.show();
        } catch (Exception ignored) {
        }
    }

    public void connect() {
        if (HydraSdk.k()) {
            // The config carries the chosen countryName and the "m_ui" string. The same literal
            // goes to the c.a.b calls in disconnect and connectWithCountry, so keep all three in
            // step.
            SessionConfig.b configBuilder = new SessionConfig.b();
            configBuilder.d = countryName;
            configBuilder.c = "m_ui";
            SessionConfig config = configBuilder.a();

            // The a override casts its argument to ServerCredentials, dismisses the connecting
            // dialog and posts ConnectServerRunnable with this callback, whose screen field gives
            // it the activity. The b override only dismisses the dialog, so a failed request
            // changes nothing else on screen.
            CredentialsCallback authCallback = new CredentialsCallback() {
                @Override
                public void a(Object o) {
                    ServerCredentials credentials = (ServerCredentials) o;
                    dismissConnectingDialog(VPN_Main_Screen.this);
                    VPN_Main_Screen.this.runOnUiThread(new ConnectServerRunnable(this, credentials));
                }

                @Override
                public void b(HydraException e) {
                    dismissConnectingDialog(VPN_Main_Screen.this);
                }
            };
            // Creating the controller and making the call both happen under the HydraSdk class
            // lock, so they do not interleave with other code that locks the same class.
            synchronized (HydraSdk.class) {
                f2 controller = f2.a().a();
                HydraSdk.d();
                ((CarrierSDK) HydraSdk.j).c.a.a(config, controller, authCallback);
            }
        } else {
            AppUtils.showMessage(getResources().getString(R.string.went_wrong));
        }
    }

    /**
     * The auth callback of connect(); ConnectServerRunnable reaches the screen through it.
     */
    public abstract class CredentialsCallback implements e.b.b.e1.a {
        /**
         * Captured from the enclosing activity at construction and final, so it always refers to
         * the activity whose connect created the callback.
         */
        public final VPN_Main_Screen screen = VPN_Main_Screen.this;
    }

    // Returns the last known state; the query below updates it asynchronously.
    public boolean isConnected() {
        // The a override casts its argument to boolean, so a non-Boolean value throws
        // ClassCastException. The b override sets the flag to false, so an error reads as
        // disconnected.
        e.b.b.e1.a callback = new e.b.b.e1.a() {
            @Override
            public void a(Object o) {
                boolean isConnected = (boolean) o;
                if (isConnected) {
                    connected = true;
                } else {
                    connected = false;
                }
            }

            @Override
            public void b(HydraException e) {
                connected = false;
            }
        };
        HydraSdk.g(new ConnectionStateCallback(this, callback));
        // If the callback has not run yet, this returns the earlier value; on a new instance the
        // first call returns false.
        return connected;
    }

    public void disconnect(final boolean showServers) {
        updateConnectionState(false, "", "0.0.0.0");
        // The o override opens the server list only when showServers is true. The a override shows
        // the raw exception message and then the mapped text from showVpnError, both on the UI
        // thread.
        e.b.b.e1.b disconnectCallback = new e.b.b.e1.b() {
            @Override
            public void o() {
                if (showServers)
                    VPN_Main_Screen.this.startActivityForResult(new Intent(VPN_Main_Screen.this, VPN_Servers_ListActivity.class), VPN_Main_Screen.this.countryRequestCode);
            }

            @Override
            public void a(final HydraException e) {
                VPN_Main_Screen.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.showMessage(e.getMessage());
                        VPN_Main_Screen.this.showVpnError(e);
                    }
                });
            }
        };
        HydraSdk.d();
        ((CarrierSDK) HydraSdk.j).c.a.b("m_ui", disconnectCallback);
    }

    public void connectWithCountry(String country) {
        // Stored first because connect reads countryName. Both overrides call connect, so a
        // connection attempt follows whether c.a.b ends in o or in a.
        countryName = country;
        e.b.b.e1.b stopCallback = new e.b.b.e1.b() {
            @Override
            public void a(HydraException e) {
                VPN_Main_Screen.this.connect();
            }

            @Override
            public void o() {
                VPN_Main_Screen.this.connect();
            }
        };
        HydraSdk.d();
        ((CarrierSDK) HydraSdk.j).c.a.b("m_ui", stopCallback);
    }

    @Override
    public void vpnStateChanged(e2 vpnState) {
    }

    @Override
    public void vpnError(HydraException e) {
    }

    /**
     * Checks the types in order and the first match wins; an exception of none of the three types
     * returns without a toast. Example: a VPNException with code 181 shows "Connection with vpn
     * service was lost", while code 0 falls to "Error in VPN Service".
     */
    public void showVpnError(Throwable e) {
        String error = "";
        if (e instanceof NetworkRelatedException) {
            error = "Check internet connection";
        } else if (e instanceof VPNException) {
            switch (((VPNException) e).getCode()) {
                case -5:
                    error = "User revoked vpn permissions";
                    break;
                case -7:
                    error = "User canceled to grant vpn permissions";
                    break;
                case 181:
                    error = "Connection with vpn service was lost";
                    break;
                case 191:
                    error = "Client traffic exceeded";
                    break;
                default:
                    error = "Error in VPN Service";
                    break;
            }
        } else if (e instanceof ApiHydraException) {
            // A switch on a null String throws NullPointerException, so null content would escape
            // this method.
            switch (((ApiHydraException) e).getContent()) {
                case "TRAFFIC_EXCEED":
                    error = "Server unavailable";
                    break;
                case "NOT_AUTHORIZED":
                    error = "User unauthorized";
                    break;
                default:
                    error = "Other error. Check RequestException constants";
            }
        } else {
            return;
        }
        showToast(error);
    }

    public final void updateConnectionState(final boolean connected, final String countryCode, final String ipAddress) {
        runOnUiThread(new ConnectionStateUpdater(this, connected, ipAddress, countryCode));
    }

    public void showToast(String message) {
        Toast toast = Toast.makeText(VPN_Main_Screen.this, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results carrying countryRequestCode are handled. A missing intent,
        // missing extras or no "country" key does nothing.
        if (resultCode == RESULT_OK && requestCode == countryRequestCode) {
            if (data == null)
                return;

            if (data.getExtras() != null) {
                if (data.getExtras().containsKey("country")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showConnectingDialog(VPN_Main_Screen.this);
                        }
                    });
                    // Going through connectWithCountry means any current session passes through
                    // c.a.b before connect runs with the new country.
                    connectWithCountry(data.getExtras().getString("country"));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // disconnect posts its view update and closes the history entry first. Clearing the whole
        // preferences file afterwards also drops the back-press count and the "rated" flag.
        disconnect(false);
        setTimerRunning(false);
        SharedPreferences.Editor editor = getSharedPreferences("countryprefrencess", MODE_PRIVATE).edit();
        editor.clear().apply();
        super.onDestroy();
    }

    @SuppressLint("SetTextI18n")
    public final void setTimerRunning(boolean isRunning) {
        // Starts only when the cached connected flag is true. An existing Timer is kept together
        // with its count; only a new Timer resets elapsedSeconds.
        if (isRunning && isConnected()) {
            if (timer == null) {
                timer = new Timer();
                elapsedSeconds = 0;
            }
            // With a period, Timer.schedule runs the task with fixed delay: first at once, then
            // about every 1000 ms on the Timer's own thread. That is why the text update is posted
            // to the UI thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    elapsedSeconds++;
                    // Splits the total seconds into hh:mm:ss. Example: 3725 gives hours 1, minutes
                    // 62 − 60 = 2 and seconds 3725 − 3720 = 5, shown as "01:02:05". Hours are not
                    // capped, so 100 hours prints three digits.
                    final long hours = TimeUnit.SECONDS.toHours(elapsedSeconds);
                    final long minutes = TimeUnit.SECONDS.toMinutes(elapsedSeconds) - (TimeUnit.SECONDS.toHours(elapsedSeconds) * 60);
                    final long seconds = TimeUnit.SECONDS.toSeconds(elapsedSeconds) - (TimeUnit.SECONDS.toMinutes(elapsedSeconds) * 60);

                    runOnUiThread(new Runnable() {
                        @SuppressLint("DefaultLocale")
                        @Override
                        public void run() {
                            timerText.setText(String.format("%1$02d", hours) + ":" + String.format("%1$02d", minutes) + ":" + String.format("%1$02d", seconds));
                        }
                    });
                }
            }, 0, 1000);
        } else {
            // Cancelling and nulling the timer makes the next start create a new Timer counting
            // from 0; the reset button depends on this.
            timerText.setText("00:00:00");
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    /**
     * The dialog is kept in a field so the button listeners can dismiss it. Disconnect passes
     * showServers through and then calls vpnController.onActionCompleted, while cancel only closes
     * the dialog. Any failure while building it is swallowed and no dialog appears.
     */
    public final void showDisconnectDialog(final boolean showServers) {
        try {
            disconnectDialog = new Dialog(this);
            disconnectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            disconnectDialog.setContentView(R.layout.disconnection_dialog);
            TextView disconnect = disconnectDialog.findViewById(R.id.disconnect);
            disconnect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    disconnectDialog.dismiss();
                    disconnect(showServers);
                    vpnController.onActionCompleted();
                }
            });

            TextView cancel = disconnectDialog.findViewById(R.id.cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    disconnectDialog.dismiss();
                }
            });

            disconnectDialog.show();
        } catch (Exception ignored) {
        }
    }
}
