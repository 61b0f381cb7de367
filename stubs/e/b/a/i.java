/*
 * Stand-in for the VPN SDK, which no registry serves: written from the app's calls, it keeps the
 * session in memory over the servers listed in stubs/servers.txt, and no tunnel is opened.
 */
package e.b.a;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class i {

    /** Runs on the main thread. */
    public static final Executor i_2 = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };
}
