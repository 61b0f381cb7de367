/*
 * Stand-in for the VPN SDK, which no registry serves: written from the app's calls, it keeps the
 * session in memory over the servers listed in stubs/servers.txt, and no tunnel is opened.
 */
package com.anchorfree.hydrasdk;

public class SessionConfig {

    public final String reason;
    public final String country;

    public SessionConfig(String reason, String country) {
        this.reason = reason;
        this.country = country;
    }

    public static class b {
        /** The reason. */
        public String c;
        /** The country code; null or empty for any. */
        public String d;

        public SessionConfig a() {
            return new SessionConfig(c, d);
        }
    }
}
