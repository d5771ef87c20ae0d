// Stand-in for the User Messaging Platform's ConsentRequestParameters and its Builder. The
// stand-in's request reads none of them.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public ConsentRequestParameters(Builder builder) {
    }

    public static final class Builder {
        public boolean tagForUnderAgeOfConsent;
    }
}
