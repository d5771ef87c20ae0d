// Stand-in for androidx.fragment.app.s_2, Google Mobile Ads' FullScreenContentCallback: what a
// full-screen ad reports while it is shown. Each report does nothing unless a subclass overrides it.
package androidx.fragment.app;

public abstract class s_2 {
    /** The ad was dismissed. */
    public void f() {
    }

    /** The ad failed to show. */
    public void k() {
    }

    /** The ad was shown. */
    public void m() {
    }
}
