/*
 * RecyclerView adapter for the unpaid picker that inflates one unpaid_list_item per Country and
 * fills in the flag, the name and a network icon. Each bind attaches a new UnpaidItemClickListener
 * holding this adapter and the row position. On click, that listener reads the countries list and
 * the listener field back out of the adapter, so both fields must stay in place while the list is
 * shown. A null list gives zero rows.
 */
package app.vpn.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Ipvanish02.Vpn.R;
import com.anchorfree.hydrasdk.api.data.Country;

import java.util.List;

import app.vpn.core.utils.AppUtils;

public class UnpaidServerListAdapter extends RecyclerView.Adapter<UnpaidServerListAdapter.UnpaidViewHolder> {

    public Activity activity;
    public List<Country> countries;
    /**
     * Declared as the empty UnpaidSelectionListener interface, but UnpaidItemClickListener casts
     * it to UnpaidServerPickerActivity, so it must be that class for clicks to work.
     */
    public UnpaidSelectionListener listener;

    public UnpaidServerListAdapter(Activity activity, List<Country> countries, UnpaidSelectionListener listener) {
        this.activity = activity;
        this.countries = countries;
        this.listener = listener;
    }

    @Override
    public UnpaidViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.unpaid_list_item, parent, false);
        return new UnpaidViewHolder(listItem);
    }

    // The network icon is hidden on the "fastest server" entry, which has no country
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(UnpaidViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        Country country = countries.get(position);
        String country_code = countries.get(position).getCountry();
        AppUtils.loadFlag(activity, country_code, holder.flagView);
        // A null country code marks the fastest-server entry, which gets a fixed label instead of
        // a formatted country name.
        if (country.getCountry() != null) {
            holder.nameView.setText(AppUtils.formatCountryName(country_code));
            holder.networkView.setVisibility(View.VISIBLE);
        } else {
            holder.nameView.setText("Select the fastest server");
            // INVISIBLE keeps the icon's space in the layout. The VISIBLE branch above is needed
            // because recycled rows may arrive with the icon hidden.
            holder.networkView.setVisibility(View.INVISIBLE);
        }
        // A fresh listener is attached on every bind, so a recycled row always reports the
        // position it was last bound to.
        holder.itemView.setOnClickListener(new UnpaidItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return countries != null ? countries.size() : 0;
    }

    public class UnpaidViewHolder extends RecyclerView.ViewHolder {
        public ImageView flagView;
        public ImageView networkView;
        public TextView nameView;

        public UnpaidViewHolder(View itemView) {
            super(itemView);

            flagView = itemView.findViewById(R.id.imgFlag);
            networkView = itemView.findViewById(R.id.imgNetwork);
            nameView = itemView.findViewById(R.id.txtCountryName);
        }
    }

    public interface UnpaidSelectionListener {
    }
}
