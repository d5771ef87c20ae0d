// Stand-in for q3.r0_2, the User Messaging Platform's per-application component: it holds the
// consent information and the consent form loader. The consent answer is kept in the stand-in's own
// preferences file, "ump_standin".
package q3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import k2.j1_2;

public final class r0_2 {
    // The form: one button, which answers through the page's "Consent" JavaScript interface.
    private static final String FORM_HTML = "<!DOCTYPE html><html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width\"></head>"
            + "<body style=\"margin:0;padding:24px;background:#ffffff;color:#202020;font-family:sans-serif\">"
            + "<p>This app shows ads. Do you consent to the use of your data for ads?</p>"
            + "<button onclick=\"Consent.consent()\">Consent</button>"
            + "</body></html>";

    private static r0_2 component;

    private final Application application;
    private final x0_2 consentInformation;
    private final p_2 formLoader;

    private r0_2(Application application) {
        this.application = application;
        SharedPreferences store = application.getSharedPreferences("ump_standin", Context.MODE_PRIVATE);
        consentInformation = new x0_2(store, new e1_2(k0_2.a::post));
        formLoader = new p_2(() -> new j1_2(new f_2(application, store)), new q_2("about:blank", FORM_HTML));
    }

    /** The component of the context's application. */
    public static synchronized r0_2 a(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (component == null || component.application != application) {
            component = new r0_2(application);
        }
        return component;
    }

    /** The consent information. */
    public x0_2 b() {
        return consentInformation;
    }

    /** The consent form loader. */
    public p_2 c() {
        return formLoader;
    }
}
