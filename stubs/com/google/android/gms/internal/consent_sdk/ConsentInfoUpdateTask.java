// Stand-in for the User Messaging Platform's consent information update request. There is
// no server to ask, so the status stays the stored answer and the request always succeeds.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public final class ConsentInfoUpdateTask implements Runnable {
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener successListener;

    public ConsentInfoUpdateTask(ConsentInfoRequester requester, Activity activity, ConsentRequestParameters parameters, ConsentInformation.OnConsentInfoUpdateSuccessListener successListener, ConsentInformation.OnConsentInfoUpdateFailureListener failureListener) {
        this.successListener = successListener;
    }

    @Override
    public void run() {
        // The listener hears of the update on the main thread.
        MainThread.HANDLER.post(successListener::onConsentInfoUpdateSuccess);
    }
}
