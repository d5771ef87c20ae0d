// Stand-in for the User Messaging Platform's lifecycle hook for a shown consent form. It
// is registered while the form is up and needs to react to nothing.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.ump.ConsentForm;

public final class ConsentFormLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public ConsentFormLifecycleCallbacks(ConsentForm form, Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
