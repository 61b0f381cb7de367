/*
 * A fragment that builds its page from the hosting server list. It asks the host for an empty
 * RecyclerView and fills it with a ServerListAdapter over the host's countries, passing itself as
 * the selection listener.
 */
package app.vpn.pickers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.VALTAVO.Master.activity.VPN_Servers_ListActivity;

import app.vpn.adapters.ServerListAdapter;

/**
 * A page of the server list, showing the hosting activity's countries.
 */
public class ServerPickerActivity extends Fragment implements ServerListAdapter.ServerSelectionListener {

    public VPN_Servers_ListActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast fails if the fragment is hosted by anything other than
        // VPN_Servers_ListActivity.
        activity = (VPN_Servers_ListActivity) getActivity();
        RecyclerView page = activity.newPage(inflater, container);
        // countries is already set here, because the host adds this fragment only after filling
        // it; both pages share that same list object.
        page.setAdapter(new ServerListAdapter(activity, activity.countries, this));
        return page;
    }
}
