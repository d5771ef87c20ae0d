package app.quran;

import android.util.Log;

import app.ads.LoadError;
import app.interstitial.LoadCallback;
import app.interstitial.ShowableAd;

import com.calviza.pishawa.SuraPlayer;

public final class InterstitialLoadCallback extends LoadCallback {
    public final SuraPlayer player;

    public InterstitialLoadCallback(SuraPlayer player) {
        super();
        this.player = player;
    }

    /**
     * The loaded object must be a ShowableAd. It is stored on the player and given a show callback
     * that clears the same field if showing fails.
     */
    @Override
    public void onAdLoaded(Object ad) {
        ShowableAd interstitialAd = (ShowableAd) ad;
        player.interstitialAd = interstitialAd;
        Log.i("ContentValues", "onAdLoaded");
        interstitialAd.setContentCallback(new AdShowCallback(this));
    }

    /**
     * A failed load also clears the field, so no older ad stays stored.
     */
    @Override
    public void onAdLoadFailed(LoadError loadAdError) {
        Log.i("ContentValues", loadAdError.message);
        player.interstitialAd = null;
    }
}
