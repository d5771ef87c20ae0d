package com.calviza.pishawa;

import i2.c_2;

/**
 * Does nothing when invoked; passed to the ad setup in MyApplication.
 */
public final class MyApplicationAdCallback implements c_2 {
    @Override
    public final void a() {

    }
}
