// Stand-in for the User Messaging Platform's consent form web view loader: the web view's
// settings and its factory.
package com.google.android.gms.internal.consent_sdk;

public final class ConsentFormWebViewLoader {
    public final Provider<WebViewSettings> settings;
    public final ConsentFormWebViewFactory factory;

    public ConsentFormWebViewLoader(Provider<WebViewSettings> settings, ConsentFormWebViewFactory factory) {
        this.settings = settings;
        this.factory = factory;
    }
}
