/*
 * Click handler for the rating dialog: it stores rated=true in the countryprefrencess preferences,
 * cancels the dialog, and opens the app's store page through an ACTION_VIEW intent.
 */
package app.vpn.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.VALTAVO.Master.activity.VPN_Main_Screen;

public class RateAppClickListener implements View.OnClickListener {

    public final VPN_Main_Screen screen;
    public final Dialog dialog;

    public RateAppClickListener(VPN_Main_Screen screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences pref = screen.getSharedPreferences("countryprefrencess", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so later reads see the flag even if the write has not finished.
        edit.putBoolean("rated", true);
        edit.apply();
        dialog.cancel();
        Intent intentOpenBrowser = new Intent(Intent.ACTION_VIEW);
        intentOpenBrowser.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.VALTAVO.Master"));
        screen.startActivity(intentOpenBrowser);
    }
}
