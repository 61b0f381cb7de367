/*
 * Stand-in for the VPN SDK, which no registry serves: written from the app's calls, it keeps the
 * session in memory over the servers listed in stubs/servers.txt, and no tunnel is opened.
 */
package e.b.b.e1;

import com.anchorfree.hydrasdk.exceptions.HydraException;

/** A completion callback: o() when done, a(error) on failure. */
public interface b {
    void o();

    void a(HydraException e);
}
