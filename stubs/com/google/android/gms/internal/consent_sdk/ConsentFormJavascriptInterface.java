// Stand-in for the User Messaging Platform's consent form page callbacks: the JavaScript
// interface through which the page's one button answers the form.
package com.google.android.gms.internal.consent_sdk;

import android.content.SharedPreferences;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.google.android.ump.ConsentForm;

public final class ConsentFormJavascriptInterface {
    /** The name the page calls this interface by. */
    public final String name;
    /** The form this page belongs to. */
    public final Provider<ConsentForm> form;
    private final SharedPreferences store;
    private final Handler handler;

    public ConsentFormJavascriptInterface(String name, Provider<ConsentForm> form, SharedPreferences store, Handler handler) {
        this.name = name;
        this.form = form;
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
            ConsentForm form = this.form.get();
            if (form.dialog != null) {
                form.dialog.dismiss();
            }
            ConsentFormLifecycleCallbacks lifecycleCallbacks = form.lifecycleCallbacks.getAndSet(null);
            if (lifecycleCallbacks != null) {
                form.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            }
            ConsentForm.OnConsentFormDismissedListener dismissedListener = form.dismissedListener.getAndSet(null);
            if (dismissedListener != null) {
                dismissedListener.onConsentFormDismissed();
            }
        });
    }
}
