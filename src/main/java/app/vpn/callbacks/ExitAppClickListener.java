/*
 * Click handler for the exit dialog that writes the value 1 to the countryprefrencess preferences,
 * cancels the dialog and launches the home screen with ACTION_MAIN and CATEGORY_HOME.
 */
package app.vpn.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.VALTAVO.Master.activity.VPN_Main_Screen;

public class ExitAppClickListener implements View.OnClickListener {

    public final VPN_Main_Screen screen;
    public final Dialog dialog;

    public ExitAppClickListener(VPN_Main_Screen screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences mPref = screen.getSharedPreferences("countryprefrencess", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEdit = mPref.edit();
        mEdit.putInt(null, 1);
        mEdit.apply();
        dialog.cancel();
        Intent i = new Intent();
        i.setAction(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        // The home intent brings the launcher to the front without finishing the main screen, so
        // the activity stays in the task.
        screen.startActivity(i);
    }
}
