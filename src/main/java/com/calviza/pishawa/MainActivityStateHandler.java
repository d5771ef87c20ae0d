package com.calviza.pishawa;

import z4.b_2;

public final class MainActivityStateHandler implements b_2 {
    public final MainActivity host;

    public MainActivityStateHandler(MainActivity host) {
        this.host = host;
    }

    @Override
    public final void a() {
        // Only status 3 sets and saves consent and loads the banner.
        if (host.consentManager.a() == 3) {
            host.consentValue = true;
            host.saveConsentValue();
            host.loadBannerAd();
        }
        // The consent form is loaded whatever the status.
        host.loadConsentForm();
    }
}
