/*
 * Stand-in for the VPN SDK, which no registry serves: written from the app's calls, it keeps the
 * session in memory over the servers listed in stubs/servers.txt, and no tunnel is opened.
 */
package e.b.b.d1;

/** A sign-in request by its method, such as "anonymous". */
public class e_2 {

    public final String method;

    public e_2(String method) {
        this.method = method;
    }
}
