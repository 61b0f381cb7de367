/*
 * Shows the stored connection history in a list, with an empty-state text when there is none, and
 * asks for confirmation before clearing it. The HistoryAdapter built from this activity supplies
 * the rows. The clear and dismiss actions live in ClearHistoryListener and DismissListener, and
 * both are given this activity.
 */
package com.VALTAVO.Master.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Ipvanish02.Vpn.R;

import app.vpn.adapters.HistoryAdapter;
import app.vpn.callbacks.ClearHistoryListener;
import app.vpn.callbacks.DismissListener;

public class VPN_History_Activity extends AppCompatActivity {

    public HistoryAdapter historyAdapter;
    public ListView historyList;
    public TextView clearButton, emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activity_history);
        historyList = findViewById(R.id.historyList);
        clearButton = findViewById(R.id.clearButton);
        emptyView = findViewById(R.id.emptyView);

        historyAdapter = new HistoryAdapter(this);
        historyList.setAdapter(historyAdapter);
        // Visibility is decided once, here, from the row count: with entries, the list and the
        // clear button show; with none, only the empty text shows.
        boolean hasEntries = historyAdapter.getCount() > 0;
        historyList.setVisibility(hasEntries ? View.VISIBLE : View.GONE);
        clearButton.setVisibility(hasEntries ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(hasEntries ? View.GONE : View.VISIBLE);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is removed by this click itself; only the dialog's Yes button carries
                // the clearing listener.
                new AlertDialog.Builder(VPN_History_Activity.this)
                        .setMessage("Clear the whole history?")
                        .setPositiveButton("Yes", new ClearHistoryListener(VPN_History_Activity.this))
                        .setNegativeButton("No", new DismissListener(VPN_History_Activity.this))
                        .show();
            }
        });
    }
}
