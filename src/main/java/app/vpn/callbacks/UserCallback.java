/*
 * Handles the user request for the main screen: a does nothing with the returned User, while b
 * logs the exception and the went_wrong text and then passes the exception to the screen's
 * showVpnError.
 */
package app.vpn.callbacks;

import com.Ipvanish02.Vpn.R;
import com.VALTAVO.Master.activity.VPN_Main_Screen;
import com.anchorfree.hydrasdk.api.response.User;
import com.anchorfree.hydrasdk.exceptions.HydraException;

import app.vpn.core.utils.AppUtils;

public class UserCallback implements e.b.b.e1.a<User> {

    public final VPN_Main_Screen screen;

    public UserCallback(VPN_Main_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void a(User user) {
    }

    @Override
    public void b(HydraException e) {

        e.printStackTrace();
        AppUtils.logMessage(screen.getResources().getString(R.string.went_wrong));
        screen.showVpnError(e);
    }
}
