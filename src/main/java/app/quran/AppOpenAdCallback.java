package app.quran;

import androidx.fragment.app.s_2;

import com.calviza.pishawa.AppOpenManager;

/**
 * Tracks the full-screen state of the app-open ad and starts loading the next ad once the current
 * one is gone.
 */
public final class AppOpenAdCallback extends s_2 {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override // androidx.fragment.app.s_2
    public final void k() {
    }

    @Override // androidx.fragment.app.s_2
    public final void f() {
        // The shown ad is dropped and the flag cleared before reloading, so the next load starts
        // from an empty slot.
        this.manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        this.manager.loadAd();
    }

    @Override // androidx.fragment.app.s_2
    public final void m() {
        // Set when the ad is shown, so other code can avoid showing a second ad while this one is
        // up.
        AppOpenManager.isShowingAd = true;
    }
}
