// Stand-in for Google Mobile Ads' AdRequest and its Builder. A request carries nothing the
// stand-in ads read.
package com.google.android.gms.ads;

public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
