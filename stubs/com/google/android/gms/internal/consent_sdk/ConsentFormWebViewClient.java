// Stand-in for the User Messaging Platform's consent form WebViewClient: a finished page
// is a loaded form.
package com.google.android.gms.internal.consent_sdk;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.ump.ConsentForm;

public final class ConsentFormWebViewClient extends WebViewClient {
    private final ConsentFormWebView webView;

    public ConsentFormWebViewClient(ConsentFormWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        ConsentForm form = webView.callbacks.form.get();
        // Taking the listeners keeps a later timeout, or a second report, from being heard.
        ConsentFormLoadListeners listeners = form.loadListeners.getAndSet(null);
        if (listeners != null) {
            listeners.successListener.onConsentFormLoadSuccess(form);
        }
    }
}
