// Stand-in for the User Messaging Platform's consent form parts: the application, the
// stored answer, the slot for the activity that shows the form, the main-thread handler and the
// name the form page answers through.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.android.ump.ConsentForm;

public final class ConsentFormGraph {
    public final Application application;
    public final SharedPreferences store;
    public final ConsentForm.ActivitySlot activitySlot;
    public final Handler handler;
    public final String interfaceName;

    public ConsentFormGraph(Application application, SharedPreferences store) {
        this.application = application;
        this.store = store;
        activitySlot = new ConsentForm.ActivitySlot();
        handler = MainThread.HANDLER;
        interfaceName = "Consent";
    }
}
