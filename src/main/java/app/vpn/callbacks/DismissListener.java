/*
 * Dialog button handler that only dismisses the dialog it is attached to; the activity argument is
 * not stored.
 */
package app.vpn.callbacks;

import android.content.DialogInterface;

import com.VALTAVO.Master.activity.VPN_History_Activity;

public class DismissListener implements DialogInterface.OnClickListener {

    public DismissListener(VPN_History_Activity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
