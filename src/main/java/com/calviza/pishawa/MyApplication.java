package com.calviza.pishawa;

import android.content.Context;

import d2.l_2;

import z0.b_2;

public class MyApplication extends b_2 {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super so the base context is already attached.
        z0.a_2.d(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        l_2.b(this, new MyApplicationAdCallback());

        // No reference is kept; the manager stays reachable through the callbacks it registers.
        new AppOpenManager(this);
    }
}
