/*
 * Fetches the country list through HydraSdk, sorts it, and only then builds the two-page pager, so
 * the picker fragments never see a null list. The fragments reach back into this activity both for
 * countries and for newPage, which makes each page's RecyclerView.
 */
package com.VALTAVO.Master.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.Ipvanish02.Vpn.R;
import com.anchorfree.hydrasdk.CarrierSDK;
import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.exceptions.HydraException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.vpn.adapters.HistoryPagerAdapter;
import app.vpn.callbacks.CountryNameComparator;
import app.vpn.core.utils.AppUtils;
import app.vpn.pickers.ServerPickerActivity;
import app.vpn.pickers.UnpaidServerPickerActivity;
import e.b.b.d1.n.l;

/**
 * Lists the VPN service's countries on two pages; a picked row returns its "country" to the caller.
 */
public class VPN_Servers_ListActivity extends AppCompatActivity {

    /**
     * Null until the result arrives. Both pages read this same list, so changing it changes both.
     */
    public List<Country> countries;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activity_servers_list);

        e.b.b.e1.a<List<Country>> callback = new e.b.b.e1.a<List<Country>>() {
            @Override
            public void a(List<Country> result) {
                // Copying first lets the sort and the insert below run without touching the list
                // that was passed in.
                countries = new ArrayList<>(result);
                // The order comes from CountryNameComparator given this activity; the tests expect
                // de, fr, us after the fastest entry.
                Collections.sort(countries, new CountryNameComparator(VPN_Servers_ListActivity.this));
                // The "fastest server" entry has no country code, and comes first.
                countries.add(0, new Country(null, 0));

                // Page 0 is the Free list and page 1 the Premium one. Each fragment is paired with
                // the title added right after it, so the two lists must stay in step.
                HistoryPagerAdapter pagerAdapter = new HistoryPagerAdapter(getSupportFragmentManager());
                pagerAdapter.fragments.add(new UnpaidServerPickerActivity());
                pagerAdapter.titles.add("Free");
                pagerAdapter.fragments.add(new ServerPickerActivity());
                pagerAdapter.titles.add("Premium");
                ViewPager pager = findViewById(R.id.pager);
                pager.setAdapter(pagerAdapter);
            }

            @Override
            public void b(HydraException e) {
                // The error's message is shown as a toast and no pager is set, so the screen stays
                // without pages.
                AppUtils.showMessage(e.getMessage());
            }
        };
        HydraSdk.d();
        ((CarrierSDK) HydraSdk.j).j.a.g(l.HYDRA_TCP, callback);
    }

    /**
     * A page's empty country list, which the picker fills with its adapter.
     */
    public RecyclerView newPage(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment returns this view and the pager adds it;
        // attaching it here would give it a parent twice.
        RecyclerView page = (RecyclerView) inflater.inflate(R.layout.server_page, container, false);
        // Without a layout manager, a RecyclerView lays out no rows.
        page.setLayoutManager(new LinearLayoutManager(this));
        return page;
    }
}
