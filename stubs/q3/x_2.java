// Stand-in for q3.x_2, the User Messaging Platform's consent form page callbacks: the JavaScript
// interface through which the page's one button answers the form.
package q3;

import android.content.SharedPreferences;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import z4.b_2;

public final class x_2 {
    /** The name the page calls this interface by. */
    public final String a;
    /** The form this page belongs to. */
    public final q0_2<m_2> b;
    private final SharedPreferences store;
    private final Handler handler;

    public x_2(String name, q0_2<m_2> form, SharedPreferences store, Handler handler) {
        a = name;
        b = form;
        this.store = store;
        this.handler = handler;
    }

    /**
     * The person consents: the answer is stored as OBTAINED and the form closes. The page calls
     * this off the main thread, so the work is handed to the main thread.
     */
    @JavascriptInterface
    public void consent() {
        handler.post(() -> {
            store.edit().putInt("consent_status", 3).apply();
            m_2 form = b.b();
            if (form.f != null) {
                form.f.dismiss();
            }
            k_2 lifecycleCallbacks = form.k.getAndSet(null);
            if (lifecycleCallbacks != null) {
                form.a.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            }
            b_2 dismissedListener = form.j.getAndSet(null);
            if (dismissedListener != null) {
                dismissedListener.a();
            }
        });
    }
}
