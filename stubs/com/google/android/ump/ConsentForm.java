// Stand-in for the User Messaging Platform's ConsentForm: the state of one consent form, from its
// load to its answer, and its OnConsentFormDismissedListener.
package com.google.android.ump;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import com.google.android.gms.internal.consent_sdk.ConsentFormLifecycleCallbacks;
import com.google.android.gms.internal.consent_sdk.ConsentFormLoadListeners;
import com.google.android.gms.internal.consent_sdk.ConsentFormSource;
import com.google.android.gms.internal.consent_sdk.ConsentFormWebView;
import com.google.android.gms.internal.consent_sdk.ConsentFormWebViewLoader;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentForm {
    public final Application application;
    public final ActivitySlot activitySlot;
    public final ConsentFormSource source;
    public final ConsentFormWebViewLoader webViewLoader;
    /** The dialog that shows the form. */
    public Dialog dialog;
    public ConsentFormWebView webView;
    /** Set once the form has been shown. */
    public final AtomicBoolean shown = new AtomicBoolean();
    /** The load listeners, taken by whichever of load and timeout comes first. */
    public final AtomicReference<ConsentFormLoadListeners> loadListeners = new AtomicReference<>();
    public final AtomicReference<OnConsentFormDismissedListener> dismissedListener = new AtomicReference<>();
    public final AtomicReference<ConsentFormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();

    public ConsentForm(Application application, ActivitySlot activitySlot, ConsentFormSource source,
            ConsentFormWebViewLoader webViewLoader) {
        this.application = application;
        this.activitySlot = activitySlot;
        this.source = source;
        this.webViewLoader = webViewLoader;
    }

    /** The activity that shows the form. */
    public static final class ActivitySlot {
        public Activity activity;
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed();
    }
}
