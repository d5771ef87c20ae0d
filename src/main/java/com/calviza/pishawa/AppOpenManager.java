/*
 * Shows app-open ads for the whole process, using activity callbacks to track the current activity
 * and process lifecycle events to decide when to load and show. Each process start shows the
 * cached ad if it is under four hours old and none is showing, or else requests one. A pause
 * requests one only the first time a stored run-once flag is seen. Requests are made only when a
 * stored consent flag is true.
 */
package com.calviza.pishawa;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.quran.AppOpenAdCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public final MyApplication application;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Static, so it is shared by all instances; this class only reads it, and showing is skipped
     * while it is true.
     */
    public static boolean isShowingAd = false;
    public Activity currentActivity;
    /**
     * Milliseconds since the epoch when appOpenAd arrived; it is 0 before the first load, which is
     * harmless because isAdAvailable also needs a non-null ad.
     */
    public long loadTime = 0;

    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** Loads an ad the first time the app goes to the background. */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        boolean b = false;
        try {
            SharedPreferences sharedPreferences = application.getSharedPreferences("RunOnce", Context.MODE_PRIVATE);
            boolean firstStart = sharedPreferences.getBoolean("RunOnce", true);

            // The flag defaults to true and is written false at once, so every later pause, even
            // in a new process, skips the load below.
            if (firstStart) {
                Log.w("RunOnce", "Run Once with value: " + sharedPreferences.getBoolean("RunOnce", true));
                sharedPreferences.edit().putBoolean("RunOnce", false).apply(); b = true;
            } else Log.w("RunOnce2", "Run Once with value: " + sharedPreferences.getBoolean("RunOnce", true));
        } catch (Exception e) { throw new RuntimeException(e); }

        if (b) {
            loadAd();
            Log.d("AppOpenManager", "onPause");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // If isShowingAd is true, the else branch still calls loadAd, which returns at once while
        // the cached ad is fresh.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenAdCallback fullScreenContentCallback = new AppOpenAdCallback(this);
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }

        Log.d("AppOpenManager", "onStart");
    }

    /** Request an ad. */
    public final void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) { return; }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                appOpenAd = (AppOpenAd) ad;
                loadTime = (new Date()).getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {}
        };

        SharedPreferences settings = application.getSharedPreferences("convalue", Context.MODE_PRIVATE);
        boolean consentValue = settings.getBoolean("consvalue", false);

        // Without the stored consent value no request is made, so appOpenAd keeps its previous
        // value and a missing or stale ad stays unavailable.
        if (consentValue) {
            AdRequest request = new AdRequest(new AdRequest.Builder());
            AppOpenAd.load(application, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request, loadCallback);
        }
    }

    /** Check if an ad is loaded and was loaded less than four hours ago. */
    public final boolean isAdAvailable() {
        Date dateNow = new Date();
        long dateDifference = dateNow.getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        // Four hours is 14,400,000 ms: an ad loaded 3 hours ago counts as available, while one
        // loaded 5 hours ago does not, even though it stays in appOpenAd, so loadAd requests a
        // replacement.
        return appOpenAd != null && dateDifference < (numMilliSecondsPerHour * 4);
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) { currentActivity = activity; }

    @Override
    public void onActivityResumed(Activity activity) { currentActivity = activity; }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    /**
     * Destroying any activity clears the reference, even when a different activity was the one
     * most recently started.
     */
    @Override
    public void onActivityDestroyed(Activity activity) { currentActivity = null; }
}
