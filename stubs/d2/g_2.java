// Stand-in for d2.g_2, Google Mobile Ads' AdView: a banner that stays a blank view, since there is
// no ad server to fill it, so its unit id and size change nothing.
package d2;

import android.content.Context;
import android.widget.FrameLayout;

public class g_2 extends FrameLayout {
    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 adSize) {
    }

    /** Loads the banner: nothing visible is loaded. */
    public void a(e_2 request) {
    }
}
