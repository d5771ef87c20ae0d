// Stand-in for the User Messaging Platform's consent form loader: the builder of a form's
// parts and the source of the form to load.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormLoader {
    public final Provider<ConsentFormBuilder> builders;
    public final AtomicReference<ConsentFormSource> source;

    public ConsentFormLoader(Provider<ConsentFormBuilder> builders, ConsentFormSource source) {
        this.builders = builders;
        this.source = new AtomicReference<>(source);
    }
}
