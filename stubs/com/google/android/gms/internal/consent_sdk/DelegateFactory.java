// Stand-in for the User Messaging Platform's DelegateFactory: provides what the provider
// set later in delegate provides.
package com.google.android.gms.internal.consent_sdk;

public final class DelegateFactory<T> implements Provider<T> {
    public Provider<T> delegate;

    @Override
    public T get() {
        return delegate.get();
    }
}
