/*
 * Stand-in for the VPN SDK, which no registry serves: written from the app's calls, it keeps the
 * session in memory over the servers listed in stubs/servers.txt, and no tunnel is opened.
 */
package com.anchorfree.hydrasdk;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import e.b.b.e1.e_2;
import e.b.b.e1.h;
import e.b.b.o1.e2;
import e.b.e.b.d0;

public class HydraSdk {

    /** The carrier, a CarrierSDK. */
    public static Object j;
    /** The VPN state listeners. */
    public static List<h> b_3;
    public static d0 p;
    public static e2 state;
    public static e_2 trafficListener;
    public static boolean signedIn;
    /** Server addresses by country code. */
    public static Map<String, List<String>> servers;
    public static Handler main;
    public static long startRx, startTx;

    /**
     * Reports the traffic since the session started, once a second while connected.
     */
    public static final Runnable traffic = new Runnable() {
        @Override
        public void run() {
            if (trafficListener != null)
                trafficListener.K(TrafficStats.getTotalRxBytes() - startRx, TrafficStats.getTotalTxBytes() - startTx);
            main.postDelayed(this, 1000);
        }
    };

    /**
     * Sets the SDK up, idle and signed out, with the servers of the data file.
     */
    public static void init() {
        servers = new LinkedHashMap<>();
        try {
            for (String line : Files.readAllLines(Paths.get(System.getProperty("vpn.servers", "stubs/servers.txt")))) {
                String[] words = line.trim().split("\\s+");
                if (words.length > 1 && !words[0].startsWith("#"))
                    servers.put(words[0], new ArrayList<>(Arrays.asList(words).subList(1, words.length)));
            }
        } catch (IOException e) {
            throw new IllegalStateException("VPN servers file", e);
        }
        b_3 = new CopyOnWriteArrayList<>();
        p = new d0();
        state = e2.IDLE;
        trafficListener = null;
        signedIn = false;
        main = new Handler(Looper.getMainLooper());
        j = new CarrierSDK();
    }

    public static void d() {
        if (j == null)
            throw new IllegalStateException("HydraSdk is not initialized");
    }

    public static boolean k() {
        return signedIn;
    }

    public static void g(e.b.b.e1.a<e2> callback) {
        callback.a(state);
    }

    public static void b(e_2 listener) {
        trafficListener = listener;
    }

    public static void setState(e2 newState) {
        state = newState;
        for (h listener : b_3)
            listener.vpnStateChanged(newState);
    }
}
