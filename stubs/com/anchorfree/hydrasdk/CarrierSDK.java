/*
 * Stand-in for the VPN SDK, which no registry serves: written from the app's calls, it keeps the
 * session in memory over the servers listed in stubs/servers.txt, and no tunnel is opened.
 */
package com.anchorfree.hydrasdk;

import android.net.TrafficStats;

import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.api.data.ServerCredentials;
import com.anchorfree.hydrasdk.api.response.User;
import com.anchorfree.hydrasdk.exceptions.ApiHydraException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import e.b.b.d1.e_2;
import e.b.b.d1.n.l;
import e.b.b.e1.a;
import e.b.b.e1.b;
import e.b.b.o1.e2;
import e.b.b.o1.f2;

public class CarrierSDK {

    /** The API client, as j.a. */
    public final Holder<Api> j = new Holder<>(new Api());
    /** The VPN session, as c.a. */
    public final Holder<Vpn> c = new Holder<>(new Vpn());

    public static class Holder<T> {
        public final T a;

        public Holder(T a) {
            this.a = a;
        }
    }

    public static class Api {
        /** Signs in. */
        public void b(e_2 request, a<User> callback) {
            HydraSdk.signedIn = true;
            callback.a(new User());
        }

        /** Lists one Country per code with its number of servers. */
        public void g(l transport, a<List<Country>> callback) {
            List<Country> countries = new ArrayList<>();
            for (Map.Entry<String, List<String>> entry : HydraSdk.servers.entrySet())
                countries.add(new Country(entry.getKey(), entry.getValue().size()));
            callback.a(countries);
        }
    }

    public static class Vpn {
        public final Random random = new Random();

        /** Starts a session on a server of the config's country, or of any country when none is given. */
        public void a(SessionConfig config, f2 policy, a<ServerCredentials> callback) {
            List<ServerCredentials> candidates = new ArrayList<>();
            for (Map.Entry<String, List<String>> entry : HydraSdk.servers.entrySet())
                if (config.country == null || config.country.isEmpty() || entry.getKey().equalsIgnoreCase(config.country))
                    for (String ip : entry.getValue())
                        candidates.add(new ServerCredentials(ip, entry.getKey()));
            if (candidates.isEmpty()) {
                callback.b(new ApiHydraException("SERVER_UNAVAILABLE"));
                return;
            }
            HydraSdk.startRx = TrafficStats.getTotalRxBytes();
            HydraSdk.startTx = TrafficStats.getTotalTxBytes();
            HydraSdk.main.removeCallbacks(HydraSdk.traffic);
            HydraSdk.main.postDelayed(HydraSdk.traffic, 1000);
            HydraSdk.setState(e2.CONNECTED);
            callback.a(candidates.get(random.nextInt(candidates.size())));
        }

        /** Stops the session, also when none runs. */
        public void b(String reason, b callback) {
            HydraSdk.main.removeCallbacks(HydraSdk.traffic);
            HydraSdk.setState(e2.IDLE);
            callback.o();
        }
    }
}
