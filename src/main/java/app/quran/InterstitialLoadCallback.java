package app.quran;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.calviza.pishawa.SuraPlayer;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final SuraPlayer player;

    public InterstitialLoadCallback(SuraPlayer player) {
        super();
        this.player = player;
    }

    /**
     * The loaded object must be an InterstitialAd. It is stored on the player and given a show callback
     * that clears the same field if showing fails.
     */
    @Override
    public void onAdLoaded(Object ad) {
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        player.interstitialAd = interstitialAd;
        Log.i("ContentValues", "onAdLoaded");
        interstitialAd.setFullScreenContentCallback(new AdShowCallback(this));
    }

    /**
     * A failed load also clears the field, so no older ad stays stored.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("ContentValues", loadAdError.getMessage());
        player.interstitialAd = null;
    }
}
