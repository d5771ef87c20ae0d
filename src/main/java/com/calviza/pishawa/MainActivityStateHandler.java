/*
 * Runs when the consent form is dismissed: on consent status 3 it records consent, saves it and
 * loads the banner ad, and in every case it loads the consent form again.
 */
package com.calviza.pishawa;

import com.google.android.ump.ConsentForm;

public final class MainActivityStateHandler implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity host;

    public MainActivityStateHandler(MainActivity host) {
        this.host = host;
    }

    @Override
    public final void onConsentFormDismissed() {
        if (host.consentManager.getConsentStatus() == 3) {
            host.consentValue = true;
            host.saveConsentValue();
            host.loadBannerAd();
        }
        host.loadConsentForm();
    }
}
