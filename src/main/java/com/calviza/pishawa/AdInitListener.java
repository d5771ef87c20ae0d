package com.calviza.pishawa;

import i2.c_2;

/**
 * Passed in when the banner is loaded.
 */
public final class AdInitListener implements c_2
{
    @Override
    public final void a()
    {
        // Nothing to do once the ads SDK has finished initializing
    }
}
