package com.calviza.pishawa;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Passed in when the banner is loaded.
 */
public final class AdInitListener implements OnInitializationCompleteListener
{
    @Override
    public final void onInitializationComplete()
    {
        // Nothing to do once the ads SDK has finished initializing
    }
}
