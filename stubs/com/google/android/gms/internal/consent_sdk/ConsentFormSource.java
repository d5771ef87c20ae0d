// Stand-in for the User Messaging Platform's consent form source: a base URL and the page.
package com.google.android.gms.internal.consent_sdk;

public final class ConsentFormSource {
    public final String baseUrl;
    public final String html;

    public ConsentFormSource(String baseUrl, String html) {
        this.baseUrl = baseUrl;
        this.html = html;
    }
}
