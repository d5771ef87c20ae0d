// Stand-in for app.interstitial.ShowableAd, Google Mobile Ads' InterstitialAd (the same class as
// n2.a_2), as the interstitial load hands it on.
package app.interstitial;

import androidx.fragment.app.s_2;

public class ShowableAd extends n2.a_2 {
    public void setContentCallback(s_2 callback) {
        c(callback);
    }
}
