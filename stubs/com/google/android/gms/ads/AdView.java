// Stand-in for Google Mobile Ads' AdView: a banner that stays a blank view, since there is
// no ad server to fill it, so its unit id and size change nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /** Nothing visible is loaded. */
    public void loadAd(AdRequest request) {
    }
}
