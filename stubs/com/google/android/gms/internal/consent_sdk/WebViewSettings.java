// Stand-in for the User Messaging Platform's consent form web view settings: the context
// the web view is made in.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class WebViewSettings {
    public final Context context;

    public WebViewSettings(Context context) {
        this.context = context;
    }
}
