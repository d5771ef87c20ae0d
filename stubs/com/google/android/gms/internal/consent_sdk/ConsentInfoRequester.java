// Stand-in for the User Messaging Platform's consent information requester: the executor
// its requests run on.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;

public final class ConsentInfoRequester {
    public final Executor executor;

    public ConsentInfoRequester(Executor executor) {
        this.executor = executor;
    }
}
