/*
 * Passes a boolean to the wrapped callback: a sends true only when its argument equals
 * e2.CONNECTED and false otherwise, and b turns any exception into false as well.
 */
package app.vpn.callbacks;

import com.VALTAVO.Master.activity.VPN_Main_Screen;
import com.anchorfree.hydrasdk.exceptions.HydraException;

import e.b.b.o1.e2;

public class ConnectionStateCallback implements e.b.b.e1.a<e2> {
    public final e.b.b.e1.a callback;

    public ConnectionStateCallback(VPN_Main_Screen screen, e.b.b.e1.a callback) {
        this.callback = callback;
    }

    // Reports whether the current state is connected
    @Override
    public void a(e2 result) {
        callback.a(result == e2.CONNECTED);
    }

    @Override
    public void b(HydraException e) {
        callback.a(false);
    }
}
