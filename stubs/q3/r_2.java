// Stand-in for q3.r_2, the User Messaging Platform's consent form WebViewClient: a finished page
// is a loaded form.
package q3;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class r_2 extends WebViewClient {
    private final s_2 webView;

    public r_2(s_2 webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        m_2 form = webView.b.b.b();
        // Taking the listeners keeps a later timeout, or a second report, from being heard.
        l_2 listeners = form.i.getAndSet(null);
        if (listeners != null) {
            listeners.a.a(form);
        }
    }
}
