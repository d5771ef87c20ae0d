// Stand-in for the User Messaging Platform's consent form web view. The page answers
// through the callbacks' JavaScript interface.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

public class ConsentFormWebView extends WebView {
    /** The page's callbacks, which lead to the form. */
    public final ConsentFormJavascriptInterface callbacks;
    private final Handler handler;
    private WebViewClient client;

    public ConsentFormWebView(WebViewSettings settings, Handler handler, ConsentFormJavascriptInterface callbacks) {
        super(settings.context);
        this.handler = handler;
        this.callbacks = callbacks;
        addJavascriptInterface(callbacks, callbacks.name);
    }

    /** Hands a message to the page as a window event of that name. */
    public void dispatchEvent(String message, String data) {
        evaluateJavascript("window.dispatchEvent(new CustomEvent(" + JSONObject.quote(message)
                + ", {detail: " + JSONObject.quote(data) + "}))", null);
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        this.client = client;
    }

    /**
     * The inline page needs nothing from the network, so it counts as loaded once it is handed
     * over; the client hears so on the main thread. (A web view without a browser, as in tests,
     * never reports the page finished by itself.)
     */
    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        handler.post(() -> {
            if (client != null) {
                client.onPageFinished(this, baseUrl);
            }
        });
    }
}
