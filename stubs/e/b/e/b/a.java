/*
 * Stand-in for the VPN SDK, which no registry serves: written from the app's calls, it keeps the
 * session in memory over the servers listed in stubs/servers.txt, and no tunnel is opened.
 */
package e.b.e.b;

/** A step that d0 runs on an executor. */
public class a implements Runnable {

    public final Runnable step;

    public a(Runnable step) {
        this.step = step;
    }

    @Override
    public void run() {
        step.run();
    }
}
