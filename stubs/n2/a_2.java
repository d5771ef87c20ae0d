// Stand-in for n2.a_2, Google Mobile Ads' InterstitialAd: every load succeeds with a blank ad, and
// showing it reports shown and then dismissed, as if the person closed it at once.
package n2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.s_2;

import app.interstitial.LoadCallback;
import app.interstitial.ShowableAd;

import d2.e_2;

public class a_2 {
    private s_2 callback;

    /** Loads an ad; the callback hears of it later on the main thread, as after a real load. */
    public static void b(Context context, String adUnitId, e_2 request, LoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new ShowableAd()));
    }

    /** Sets the callback that hears of the shown ad. */
    public void c(s_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad; the reports go to the callback set when they arrive. */
    public void e(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> { if (callback != null) callback.m(); });
        handler.post(() -> { if (callback != null) callback.f(); });
    }
}
