/*
 * Tests the server list as reached from the main screen's countries button: its sorted two-page
 * content, that a picked row comes back to main and connects, and that a failed start leaves main
 * disconnected. The pick helper plays out the whole for-result round trip by hand.
 */
package com.VALTAVO.Master.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.Ipvanish02.Vpn.R;
import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.data.Country;

import org.junit.Test;

import e.b.b.o1.e2;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServerListTest extends AppTest {

    /** Picks the row at the given position on the given page of the list and hands the result back. */
    public void pick(int page, int position) throws Exception {
        // Main must have opened the list for a result, and that request's intent starts the list
        // here.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        VPN_Servers_ListActivity list = (VPN_Servers_ListActivity) start(request.intent);
        // Fragments come in pager order, so page 0 is Free and page 1 is Premium.
        RecyclerView rows = (RecyclerView) list.getSupportFragmentManager().getFragments().get(page).getView();
        // The row must already be laid out, or no view holder is found for it.
        click(rows.findViewHolderForAdapterPosition(position).itemView);
        assertTrue(list.isFinishing());
        // The list's result code and intent are handed back to main, as Android would do on
        // return.
        shadowOf(main).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        idle();
    }

    @Test
    public void listShowsSortedCountriesAfterTheFastestEntryOnTwoPages() throws Exception {
        openMain();
        click(main.countriesButton);
        VPN_Servers_ListActivity list = (VPN_Servers_ListActivity) start(shadowOf(main).getNextStartedActivityForResult().intent);
        List<String> codes = new ArrayList<>();
        for (Country country : list.countries)
            codes.add(country.getCountry());
        // The fastest entry, with no code, comes first, then de, fr and us in name order.
        assertEquals(Arrays.asList(null, "de", "fr", "us"), codes);
        ViewPager pager = list.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Free", pager.getAdapter().getPageTitle(0));
    }

    @Test
    public void pickedCountryConnectsAndWhenConnectedTheListComesAfterTheStop() throws Exception {
        openMain();
        click(main.countriesButton);
        // Row 2 on the Free page is fr, after the fastest entry and de.
        pick(0, 2);
        assertEquals("fr", main.countryName);
        assertEquals("Connected", main.connectionStatusText.getText().toString());
        assertTrue(HydraSdk.servers.get("fr").contains(main.ipAddressText.getText().toString()));

        // The list opens only after the disconnect dialog has stopped the session.
        click(main.countriesButton);
        // Clicking the button alone has not stopped anything yet.
        assertEquals(e2.CONNECTED, HydraSdk.state);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.disconnect));
        // Row 0 on the Premium page is the fastest entry, whose null code leaves countryName null
        // while still connecting.
        pick(1, 0);
        assertNull(main.countryName);
        assertEquals("Connected", main.connectionStatusText.getText().toString());
    }

    @Test
    public void failedStartClosesTheConnectingDialogAndStaysDisconnected() throws Exception {
        openMain();
        // Calling onActivityResult directly with main's request code passes a country code that
        // the test expects to fail to start.
        main.onActivityResult(main.countryRequestCode, Activity.RESULT_OK, new Intent().putExtra("country", "xx"));
        idle();
        // The connecting dialog must be closed after the failure.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Disconnected", main.connectionStatusText.getText().toString());
    }
}
