/*
 * Stand-in for the VPN SDK, which no registry serves: written from the app's calls, it keeps the
 * session in memory over the servers listed in stubs/servers.txt, and no tunnel is opened.
 */
package e.b.b;

import com.anchorfree.hydrasdk.HydraSdk;

import e.b.b.e1.h;

/** Hands a newly added state listener the current state. */
public class m0 implements Runnable {

    public final h listener;

    public m0(h listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.vpnStateChanged(HydraSdk.state);
    }
}
