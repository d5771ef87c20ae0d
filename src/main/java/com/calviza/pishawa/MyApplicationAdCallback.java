/*
 * Completion listener for ads SDK initialization that takes no action once initialization
 * finishes.
 */
package com.calviza.pishawa;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MyApplicationAdCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {

    }
}
