/*
 * Case-insensitive ordering of Country objects by getCountry(), the same comparison as
 * CountryNameComparator; for example, "us" and "US" compare as equal.
 */
package app.vpn.callbacks;

import com.VALTAVO.Master.activity.VPN_Servers_ListActivity;
import com.anchorfree.hydrasdk.api.data.Country;

import java.util.Comparator;

public class CountryNameOrder implements Comparator {

    public CountryNameOrder(VPN_Servers_ListActivity activity) {
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return ((Country) obj).getCountry().compareToIgnoreCase(((Country) obj2).getCountry());
    }
}
