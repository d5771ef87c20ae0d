// Stand-in for the User Messaging Platform's provider of the consent form web view's
// settings, built on the application.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public final class WebViewSettingsProvider implements Provider<WebViewSettings> {
    private final Application application;

    public WebViewSettingsProvider(Application application) {
        this.application = application;
    }

    @Override
    public WebViewSettings get() {
        return new WebViewSettings(application);
    }
}
