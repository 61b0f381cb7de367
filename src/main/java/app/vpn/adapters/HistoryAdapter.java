/*
 * Feeds a list from a JSONArray of past sessions read through HistoryStore, and shows the newest
 * entries first by reading the array back to front. The array is loaded once in the constructor
 * and replaced only by refresh(), which then calls notifyDataSetChanged so the list redraws.
 * getView reuses rows through a RowViews holder kept as the view tag. It fills each row with the
 * country name, flag and IP address, plus a start-to-end time span for sessions that have ended.
 */
package app.vpn.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Ipvanish02.Vpn.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;

import app.vpn.core.utils.AppUtils;
import app.vpn.core.utils.HistoryStore;

/**
 * Rows show the stored history, loaded when the adapter is built and again on refresh().
 */
public class HistoryAdapter extends BaseAdapter {
    public Context context;
    public JSONArray history;
    /**
     * One formatter is shared by every row, so it is built once rather than on each bind;
     * SimpleDateFormat is not thread-safe, so getView must stay on the UI thread.
     */
    public SimpleDateFormat sdf;

    @SuppressLint("SimpleDateFormat")
    public HistoryAdapter(Context context) {
        this.context = context;
        this.history = HistoryStore.loadHistory(context);
        sdf = new SimpleDateFormat("dd/MMM/yyyy HH:mm:ss");
    }

    @Override
    public int getCount() {
        return history.length();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reverses the order: with 5 entries, position 0 reads index 4 and position 4 reads index
        // 0, so the last entry appended shows at the top.
        int pos = history.length() - position - 1;
        RowViews holder;
        // Inflating and looking up child views happens only for new rows; recycled rows get their
        // holder back from the tag set below.
        if (convertView == null) {
            holder = new RowViews();
            convertView = LayoutInflater.from(context).inflate(R.layout.history_item, parent, false);
            holder.flag = convertView.findViewById(R.id.imgFlag);
            holder.country = convertView.findViewById(R.id.txtCountryName);
            holder.ip = convertView.findViewById(R.id.txtIpAddress);
            holder.time = convertView.findViewById(R.id.txtDateAndTime);
            convertView.setTag(holder);
        } else {
            holder = (RowViews) convertView.getTag();
        }

        // A JSONException from any missing key is logged, and the partly filled row is still
        // returned.
        try {
            holder.country.setText(history.getJSONObject(pos).getString("countryName"));
            AppUtils.loadFlag(context, history.getJSONObject(pos).getString("countryCode"), holder.flag);
            holder.ip.setText(history.getJSONObject(pos).getString("ipAddress"));
            long connectedtime = history.getJSONObject(pos).getLong("connectedTime");
            long disconnectedtime = history.getJSONObject(pos).getLong("disconnectedTime");
            // A disconnectedTime of 0 marks a session with no recorded end, so the time line is
            // hidden. The else branch must set VISIBLE again because a recycled row may arrive
            // hidden.
            if (disconnectedtime == 0) {
                holder.time.setVisibility(View.GONE);

            } else {
                Calendar calen = Calendar.getInstance();
                calen.setTimeInMillis(connectedtime);
                Calendar calendiscon = Calendar.getInstance();
                calendiscon.setTimeInMillis(disconnectedtime);
                String startDate = sdf.format(calen.getTime());
                String endDate = sdf.format(calendiscon.getTime());
                holder.time.setText(startDate + " to " + endDate);
                holder.time.setVisibility(View.VISIBLE);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Reloads the stored history and redraws the rows.
     */
    public void refresh() {
        history = HistoryStore.loadHistory(context);
        notifyDataSetChanged();
    }

    /**
     * Caches a row's child views so findViewById runs once per inflated row.
     */
    public class RowViews {
        public ImageView flag;
        public TextView country;
        public TextView ip;
        public TextView time;

    }
}
