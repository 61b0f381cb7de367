/*
 * Stand-in for the VPN SDK, which no registry serves: written from the app's calls, it keeps the
 * session in memory over the servers listed in stubs/servers.txt, and no tunnel is opened.
 */
package e.b.b.e1;

/** The traffic listener. */
public interface e_2 {
    void K(long downloaded, long uploaded);
}
