// Stand-in for Google Mobile Ads' InterstitialAd: every load succeeds with a blank ad, and
// showing it reports shown and then dismissed, as if the person closed it at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    /** The callback hears of it later on the main thread, as after a real load. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** The reports go to the callback set when they arrive. */
    public void show(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> { if (callback != null) callback.onAdShowedFullScreenContent(); });
        handler.post(() -> { if (callback != null) callback.onAdDismissedFullScreenContent(); });
    }
}
