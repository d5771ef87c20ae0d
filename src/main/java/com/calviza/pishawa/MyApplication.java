/*
 * Application entry point that installs multidex while the base context attaches, then initializes
 * the mobile ads SDK and creates the app-open ad manager when the process starts.
 */
package com.calviza.pishawa;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

public class MyApplication extends MultiDexApplication {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(this, new MyApplicationAdCallback());

        // The instance is not stored because its constructor registers it for lifecycle events
        // itself.
        new AppOpenManager(this);
    }
}
