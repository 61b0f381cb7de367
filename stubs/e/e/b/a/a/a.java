/*
 * Stand-in for the ad service, which is not rebuilt: there is no ad service here, so a load fails
 * to load unless a test's own call to InterstitialAd.fill(true) makes it fill.
 */
package e.e.b.a.a;

/** The ad listener: b() closed, c(code) failed to load, g() loaded. */
public abstract class a {
    public void b() {
    }

    public void c(int errorCode) {
    }

    public void g() {
    }
}
