// Stand-in for Google Mobile Ads' FullScreenContentCallback: what a full-screen ad reports
// while it is shown. Each report does nothing unless a subclass overrides it.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
