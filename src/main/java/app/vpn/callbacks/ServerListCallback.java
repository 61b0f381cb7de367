/*
 * Receives the country list and connects the main screen to the country with the largest server
 * count. An empty list, or a call to b, dismisses the connecting dialog instead.
 */
package app.vpn.callbacks;

import com.VALTAVO.Master.activity.VPN_Main_Screen;
import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.exceptions.HydraException;

import java.util.List;

public class ServerListCallback implements e.b.b.e1.a<List<Country>> {

    public final VPN_Main_Screen screen;

    public ServerListCallback(VPN_Main_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void a(List<Country> countries) {
        if (countries.isEmpty()) {
            VPN_Main_Screen.dismissConnectingDialog(screen);
            return;
        }
        int servhigh = 0;
        int indhigh = 0;

        // Pick the country that offers the most servers
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getCountry() != null)
                if (servhigh < countries.get(i).getServers()) {
                    servhigh = countries.get(i).getServers();
                    indhigh = i;
                }
        }
        screen.connectWithCountry(countries.get(indhigh).getCountry());
    }

    @Override
    public void b(HydraException e) {
        VPN_Main_Screen.dismissConnectingDialog(screen);
    }
}
