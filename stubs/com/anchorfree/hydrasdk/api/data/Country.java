/*
 * Stand-in for the VPN SDK, which no registry serves: written from the app's calls, it keeps the
 * session in memory over the servers listed in stubs/servers.txt, and no tunnel is opened.
 */
package com.anchorfree.hydrasdk.api.data;

public class Country {

    public final String country;
    public final int servers;

    public Country(String country, int servers) {
        this.country = country;
        this.servers = servers;
    }

    public String getCountry() {
        return country;
    }

    public int getServers() {
        return servers;
    }
}
