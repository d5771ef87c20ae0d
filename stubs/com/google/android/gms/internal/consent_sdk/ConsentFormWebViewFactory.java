// Stand-in for the User Messaging Platform's consent form web view factory: it makes the
// form page's JavaScript interface.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.android.ump.ConsentForm;

public final class ConsentFormWebViewFactory {
    private final Handler handler;
    private final String name;
    private final Provider<ConsentForm> form;
    private final SharedPreferences store;

    public ConsentFormWebViewFactory(Application application, Provider<WebViewSettings> settings, Handler handler, String name, Provider<ConsentForm> form,
            SharedPreferences store) {
        this.handler = handler;
        this.name = name;
        this.form = form;
        this.store = store;
    }

    public ConsentFormJavascriptInterface createJavascriptInterface() {
        return new ConsentFormJavascriptInterface(name, form, store, handler);
    }
}
