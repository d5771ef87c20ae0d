/*
 * Ads SDK initialization listener whose completion callback does nothing.
 */
package com.calviza.pishawa;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SuraPlayerAdCallback implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete() {

    }
}
