/*
 * Stand-in for the VPN SDK, which no registry serves: written from the app's calls, it keeps the
 * session in memory over the servers listed in stubs/servers.txt, and no tunnel is opened.
 */
package com.anchorfree.hydrasdk.exceptions;

public class NetworkRelatedException extends HydraException {

    public NetworkRelatedException(String message) {
        super(message);
    }
}
