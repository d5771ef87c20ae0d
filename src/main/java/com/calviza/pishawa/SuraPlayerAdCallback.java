package com.calviza.pishawa;

import i2.c_2;

/**
 * Does nothing when invoked.
 */
public final class SuraPlayerAdCallback implements c_2 {

    @Override
    public final void a() {

    }
}
