// Stand-in for the Provider interface of the User Messaging Platform's injected parts.
package com.google.android.gms.internal.consent_sdk;

public interface Provider<T> {
    T get();
}
