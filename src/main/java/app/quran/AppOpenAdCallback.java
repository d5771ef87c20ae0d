/*
 * Full-screen callback for an app-open ad. It keeps AppOpenManager's static isShowingAd flag in
 * step with the ad's display, and on dismissal it drops the used ad and starts loading the next
 * one.
 */
package app.quran;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.calviza.pishawa.AppOpenManager;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        this.manager.loadAd();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
