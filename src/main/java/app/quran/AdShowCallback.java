/*
 * Full-screen callback attached to a loaded interstitial. It logs when the ad shows, and on a
 * failed show it clears the player's stored ad through the load callback that created it.
 */
package app.quran;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdShowCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback callback;

    public AdShowCallback(InterstitialLoadCallback callback) {
        super();
        this.callback = callback;
    }

    // Called when fullscreen content is shown.
    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        // The player is reached through the load callback, so the player stops holding an ad that
        // could not be shown.
        callback.player.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }
}
