// Stand-in for the User Messaging Platform's per-application component: it holds the
// consent information and the consent form loader. The consent answer is kept in the stand-in's own
// preferences file, "ump_standin".
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;

public final class ConsentComponent {
    // The form: one button, which answers through the page's "Consent" JavaScript interface.
    private static final String FORM_HTML = "<!DOCTYPE html><html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width\"></head>"
            + "<body style=\"margin:0;padding:24px;background:#ffffff;color:#202020;font-family:sans-serif\">"
            + "<p>This app shows ads. Do you consent to the use of your data for ads?</p>"
            + "<button onclick=\"Consent.consent()\">Consent</button>"
            + "</body></html>";

    private static ConsentComponent component;

    private final Application application;
    private final ConsentInformation consentInformation;
    private final ConsentFormLoader formLoader;

    private ConsentComponent(Application application) {
        this.application = application;
        SharedPreferences store = application.getSharedPreferences("ump_standin", Context.MODE_PRIVATE);
        consentInformation = new ConsentInformation(store, new ConsentInfoRequester(MainThread.HANDLER::post));
        formLoader = new ConsentFormLoader(() -> new ConsentFormBuilder(new ConsentFormGraph(application, store)), new ConsentFormSource("about:blank", FORM_HTML));
    }

    /** The component of the context\'s application. */
    public static synchronized ConsentComponent get(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (component == null || component.application != application) {
            component = new ConsentComponent(application);
        }
        return component;
    }

    public ConsentInformation getConsentInformation() {
        return consentInformation;
    }

    public ConsentFormLoader getFormLoader() {
        return formLoader;
    }
}
