/*
 * Click handler bound to one row of UnpaidServerListAdapter that puts the chosen country code in a
 * "country" extra, sets RESULT_OK on the picker's activity and finishes it. The index is fixed
 * when the row is bound and is read from the adapter's list on click, and the adapter's listener
 * must be an UnpaidServerPickerActivity.
 */
package app.vpn.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.anchorfree.hydrasdk.api.data.Country;

import app.vpn.pickers.UnpaidServerPickerActivity;

public class UnpaidItemClickListener implements View.OnClickListener {

    public final UnpaidServerListAdapter adapter;
    public final int position;

    public UnpaidItemClickListener(UnpaidServerListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Country country = adapter.countries.get(position);
        UnpaidServerPickerActivity picker = (UnpaidServerPickerActivity) adapter.listener;
        try {
            // Hand the chosen country back to the calling screen
            Intent intent = new Intent();
            intent.putExtra("country", country.getCountry());
            picker.activity.setResult(Activity.RESULT_OK, intent);
            picker.activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
