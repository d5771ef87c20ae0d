// Stand-in for app.interstitial.LoadCallback, Google Mobile Ads' InterstitialAdLoadCallback: a load
// reports either the loaded ad or the error.
package app.interstitial;

import app.ads.LoadError;

public abstract class LoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdLoadFailed(LoadError loadAdError) {
    }
}
