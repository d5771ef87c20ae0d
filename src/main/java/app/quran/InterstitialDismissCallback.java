/*
 * When an interstitial is closed, drops the player's reference to it and starts MainActivity from
 * the player.
 */
package app.quran;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.calviza.pishawa.MainActivity;
import com.calviza.pishawa.SuraPlayer;

public final class InterstitialDismissCallback extends FullScreenContentCallback {
    public final SuraPlayer player;

    public InterstitialDismissCallback(SuraPlayer player) {
        super();
        this.player = player;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The reference is cleared before leaving, so the player no longer holds the dismissed ad.
        player.interstitialAd = null;
        player.startActivity(new Intent(player, MainActivity.class));
        Log.d("TAG", "The ad was dismissed.");
    }
}
