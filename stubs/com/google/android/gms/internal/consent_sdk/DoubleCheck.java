// Stand-in for the User Messaging Platform's DoubleCheck: asks its provider once and then
// provides that same value.
package com.google.android.gms.internal.consent_sdk;

public final class DoubleCheck<T> implements Provider<T> {
    private Provider<T> provider;
    private T instance;

    private DoubleCheck(Provider<T> provider) {
        this.provider = provider;
    }

    public static <T> Provider<T> provider(Provider<T> provider) {
        return new DoubleCheck<>(provider);
    }

    @Override
    public synchronized T get() {
        if (provider != null) {
            instance = provider.get();
            provider = null;
        }
        return instance;
    }
}
