/*
 * Dialog button handler that empties the stored history by saving an empty JSONArray, then
 * dismisses the dialog and reloads the activity's adapter. It reads the store again to choose
 * between showing the list with its clear button or showing the empty view; right after an empty
 * array is saved, this picks the empty view.
 */
package app.vpn.callbacks;

import android.content.DialogInterface;
import android.view.View;

import com.VALTAVO.Master.activity.VPN_History_Activity;

import org.json.JSONArray;

import app.vpn.core.utils.AppUtils;
import app.vpn.core.utils.HistoryStore;

public class ClearHistoryListener implements DialogInterface.OnClickListener {

    public final VPN_History_Activity activity;

    public ClearHistoryListener(VPN_History_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HistoryStore.saveHistory(activity, new JSONArray());
        AppUtils.logMessage("Clear history");
        dialog.dismiss();
        activity.historyAdapter.refresh();
        if (HistoryStore.loadHistory(activity).length() > 0) {
            activity.historyList.setVisibility(View.VISIBLE);
            activity.clearButton.setVisibility(View.VISIBLE);
            activity.emptyView.setVisibility(View.GONE);
        } else {
            activity.historyList.setVisibility(View.GONE);
            activity.clearButton.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
