// Stand-in for the User Messaging Platform's InstanceFactory: provides the one value given.
package com.google.android.gms.internal.consent_sdk;

public final class InstanceFactory<T> implements Provider<T> {
    private final T instance;

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
