// Stand-in for the User Messaging Platform's pair of consent form load listeners.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormLoadListeners {
    public final UserMessagingPlatform.OnConsentFormLoadSuccessListener successListener;
    public final UserMessagingPlatform.OnConsentFormLoadFailureListener failureListener;

    public ConsentFormLoadListeners(UserMessagingPlatform.OnConsentFormLoadSuccessListener successListener, UserMessagingPlatform.OnConsentFormLoadFailureListener failureListener) {
        this.successListener = successListener;
        this.failureListener = failureListener;
    }
}
