// Stand-in for the User Messaging Platform's consent form builder: the form source to
// build and the parts to build it from.
package com.google.android.gms.internal.consent_sdk;

public final class ConsentFormBuilder {
    public ConsentFormSource source;
    public final ConsentFormGraph graph;

    public ConsentFormBuilder(ConsentFormGraph graph) {
        this.graph = graph;
    }
}
