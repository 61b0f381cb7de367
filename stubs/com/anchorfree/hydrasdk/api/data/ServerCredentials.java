/*
 * Stand-in for the VPN SDK, which no registry serves: written from the app's calls, it keeps the
 * session in memory over the servers listed in stubs/servers.txt, and no tunnel is opened.
 */
package com.anchorfree.hydrasdk.api.data;

public class ServerCredentials {

    public final String ip;
    public final String country;

    public ServerCredentials(String ip, String country) {
        this.ip = ip;
        this.country = country;
    }

    public String getIp() {
        return ip;
    }

    public String getCountry() {
        return country;
    }
}
