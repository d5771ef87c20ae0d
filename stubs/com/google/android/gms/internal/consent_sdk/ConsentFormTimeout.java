// Stand-in for the User Messaging Platform's consent form load timeout (3 selects it): a
// form that has not loaded by now reports a load failure.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentForm;

public final class ConsentFormTimeout implements Runnable {
    private final ConsentForm form;

    public ConsentFormTimeout(int which, ConsentForm form) {
        this.form = form;
    }

    @Override
    public void run() {
        ConsentFormLoadListeners listeners = form.loadListeners.getAndSet(null);
        if (listeners != null) {
            listeners.failureListener.onConsentFormLoadFailure(new FormErrorBuilder(4, "Web view timed out.").build());
        }
    }
}
