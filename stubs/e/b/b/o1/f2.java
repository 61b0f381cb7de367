/*
 * Stand-in for the VPN SDK, which no registry serves: written from the app's calls, it keeps the
 * session in memory over the servers listed in stubs/servers.txt, and no tunnel is opened.
 */
package e.b.b.o1;

/** A session's connection policy, made by f2.a().a(). */
public class f2 {

    public static b a() {
        return new b();
    }

    public static class b {
        public f2 a() {
            return new f2();
        }
    }
}
