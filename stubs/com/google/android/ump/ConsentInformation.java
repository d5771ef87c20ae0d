// Stand-in for the User Messaging Platform's ConsentInformation: the consent status follows the
// stored answer, REQUIRED (2) until the consent form is answered, then OBTAINED (3). Its
// OnConsentInfoUpdateSuccessListener and OnConsentInfoUpdateFailureListener; the stand-in's request
// never fails, so the failure listener is never called.
package com.google.android.ump;

import android.content.SharedPreferences;

import com.google.android.gms.internal.consent_sdk.ConsentInfoRequester;

public final class ConsentInformation {
    /** The requester that updates the consent information. */
    public final ConsentInfoRequester requester;
    private final SharedPreferences store;

    public ConsentInformation(SharedPreferences store, ConsentInfoRequester requester) {
        this.store = store;
        this.requester = requester;
    }

    /** 0 unknown, 1 not required, 2 required, 3 obtained. */
    public int getConsentStatus() {
        return store.getInt("consent_status", 2);
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
    }
}
