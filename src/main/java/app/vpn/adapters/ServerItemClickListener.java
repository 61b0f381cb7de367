/*
 * Click handler bound to one row of ServerListAdapter that returns the chosen country code to the
 * caller as the "country" extra with RESULT_OK, then closes the picker. The row index is fixed
 * when the row is bound and is read from the adapter's list on click; the adapter's listener must
 * be a ServerPickerActivity.
 */
package app.vpn.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.anchorfree.hydrasdk.api.data.Country;

import app.vpn.pickers.ServerPickerActivity;

public class ServerItemClickListener implements View.OnClickListener {

    public final ServerListAdapter adapter;
    public final int position;

    public ServerItemClickListener(ServerListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Country country = adapter.countries.get(position);
        ServerPickerActivity picker = (ServerPickerActivity) adapter.listener;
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
