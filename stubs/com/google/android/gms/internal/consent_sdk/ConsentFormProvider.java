// Stand-in for the User Messaging Platform's consent form provider.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentForm;

public final class ConsentFormProvider implements Provider<ConsentForm> {
    private final Application application;
    private final ConsentForm.ActivitySlot activitySlot;
    private final Provider<ConsentFormSource> source;
    private final ConsentFormWebViewLoader loader;

    public ConsentFormProvider(Application application, ConsentForm.ActivitySlot activitySlot, Provider<WebViewSettings> settings, SharedPreferences store,
            Provider<ConsentFormSource> source, ConsentFormWebViewLoader loader) {
        this.application = application;
        this.activitySlot = activitySlot;
        this.source = source;
        this.loader = loader;
    }

    @Override
    public ConsentForm get() {
        return new ConsentForm(application, activitySlot, source.get(), loader);
    }
}
