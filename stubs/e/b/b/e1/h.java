/*
 * Stand-in for the VPN SDK, which no registry serves: written from the app's calls, it keeps the
 * session in memory over the servers listed in stubs/servers.txt, and no tunnel is opened.
 */
package e.b.b.e1;

import com.anchorfree.hydrasdk.exceptions.HydraException;

import e.b.b.o1.e2;

/** The VPN state listener. */
public interface h {
    void vpnStateChanged(e2 vpnState);

    void vpnError(HydraException e);
}
