/*
 * Stand-in for the VPN SDK, which no registry serves: written from the app's calls, it keeps the
 * session in memory over the servers listed in stubs/servers.txt, and no tunnel is opened.
 */
package e.b.e.b;

import java.util.concurrent.Executor;

/** Runs steps on the SDK's behalf: p.a().h(step, executor, null). */
public class d0 {

    public d0 a() {
        return this;
    }

    public void h(a step, Executor executor, Object cancellation) {
        executor.execute(step);
    }
}
