/*
 * Drives the history screen from the main screen's more menu. It builds sessions by connecting and
 * disconnecting, then checks the row count, the rows' date lines and the confirm-before-clear
 * dialog.
 */
package com.VALTAVO.Master.activity;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.Ipvanish02.Vpn.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class HistoryTest extends AppTest {

    public VPN_History_Activity openHistory() throws Exception {
        // Menu item 2 opens the history screen.
        pickFromMenu(2);
        return (VPN_History_Activity) next(main);
    }

    /** The row's date and time line at the given position. */
    public View times(VPN_History_Activity history, int position) {
        // A fresh FrameLayout serves as the parent so the row view can be inflated outside the
        // list.
        return history.historyAdapter.getView(position, null, new FrameLayout(history)).findViewById(R.id.txtDateAndTime);
    }

    @Test
    public void historyListsEntriesNewestFirstAndClearsOnlyOnYes() throws Exception {
        openMain();
        VPN_History_Activity history = openHistory();
        assertEquals(View.VISIBLE, history.emptyView.getVisibility());
        // Each round connects, clicks again to get the disconnect dialog and confirms, closing one
        // session. Two rounds plus the open connect below make three entries.
        for (int session = 0; session < 2; session++) {
            click(main.connectionBtnLayout);
            click(main.connectionBtnLayout);
            click(ShadowDialog.getLatestDialog().findViewById(R.id.disconnect));
        }
        click(main.connectionBtnLayout);

        // A new history screen is opened because the first one read the store and set its views
        // only when it was created.
        history = openHistory();
        assertEquals(3, history.historyAdapter.getCount());
        // Row 0 is the newest, still-open session, whose date line is hidden; row 1 is a closed
        // session and shows its date line.
        assertEquals(View.GONE, times(history, 0).getVisibility());
        assertEquals(View.VISIBLE, times(history, 1).getVisibility());

        click(history.clearButton);
        // No leaves all three entries; only Yes empties them and swaps the list for the empty
        // text.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(3, history.historyAdapter.getCount());
        click(history.clearButton);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(0, history.historyAdapter.getCount());
        assertEquals(View.VISIBLE, history.emptyView.getVisibility());
        assertEquals(View.GONE, history.historyList.getVisibility());
    }
}
