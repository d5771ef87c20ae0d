package com.calviza.pishawa;

import z4.b_2;

public final class MainActivityStateHandler implements b_2 {
    public final MainActivityStateListener host;

    public MainActivityStateHandler(MainActivityStateListener host) {
        this.host = host;
    }

    @Override
    public final void a() {
        // Only status 3 sets and saves consent and loads the banner.
        if (host.mainActivity.consentManager.a() == 3) {
            host.mainActivity.consentValue = true;
            host.mainActivity.saveConsentValue();
            host.mainActivity.loadBannerAd();
        }
        // The consent form is loaded whatever the status.
        host.mainActivity.loadConsentForm();
    }
}
