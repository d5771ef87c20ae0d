// Stand-in for q3.s_2, the User Messaging Platform's consent form web view. The page answers
// through the callbacks' JavaScript interface.
package q3;

import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

public class s_2 extends WebView {
    /** The page's callbacks, which lead to the form. */
    public final x_2 b;
    private final Handler handler;
    private WebViewClient client;

    public s_2(u_2 settings, Handler handler, x_2 callbacks) {
        super(settings.a);
        this.handler = handler;
        b = callbacks;
        addJavascriptInterface(callbacks, callbacks.a);
    }

    /** Hands a message to the page as a window event of that name. */
    public void a(String message, String data) {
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
