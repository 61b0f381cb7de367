/*
 * RecyclerView adapter that lists server countries for the picker screen, one paid_list_item row
 * per entry in the countries list. Each bind sets the name and the flag and attaches a
 * ServerItemClickListener carrying this adapter and the row index. That listener later reads back
 * the countries and listener fields, so those fields are shared with the click path. A null list
 * counts as zero rows.
 */
package app.vpn.adapters;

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

import app.vpn.pickers.ServerPickerActivity;
import app.vpn.core.utils.AppUtils;

public class ServerListAdapter extends RecyclerView.Adapter<ServerListAdapter.ServerViewHolder> {

    public Activity activity;
    public List<Country> countries;
    /**
     * Held as the empty ServerSelectionListener type, but the click listener casts it back to
     * ServerPickerActivity, which is why the constructor takes that class.
     */
    public ServerSelectionListener listener;

    public ServerListAdapter(Activity activity, List<Country> countries, ServerPickerActivity listener) {
        this.activity = activity;
        this.countries = countries;
        this.listener = listener;
    }

    @Override
    public ServerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.paid_list_item, parent, false);
        return new ServerViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ServerViewHolder holder, int position) {
        Country country = countries.get(position);
        String country_code = countries.get(position).getCountry();
        // An entry whose country code is null stands for the fastest-server choice and gets a
        // fixed label instead of a formatted name.
        if (country.getCountry() != null) {
            holder.nameView.setText(AppUtils.formatCountryName(country_code));
        } else {
            holder.nameView.setText("Select fastest server");

        }
        AppUtils.loadFlag(activity, country_code, holder.flagView);
        holder.itemView.setOnClickListener(new ServerItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return countries != null ? countries.size() : 0;
    }

    public class ServerViewHolder extends RecyclerView.ViewHolder {
        public ImageView flagView;
        public TextView nameView;

        public ServerViewHolder(View itemView) {
            super(itemView);
            flagView = itemView.findViewById(R.id.imgFlag);
            nameView = itemView.findViewById(R.id.txtCountryName);
        }
    }

    public interface ServerSelectionListener {
    }
}
