// Stand-in for Google Mobile Ads' LoadAdError: the reason an ad failed to load, with its message.
package com.google.android.gms.ads;

public class LoadAdError {
    private String message;

    public String getMessage() {
        return message;
    }
}
