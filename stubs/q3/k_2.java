// Stand-in for q3.k_2, the User Messaging Platform's lifecycle hook for a shown consent form. It
// is registered while the form is up and needs to react to nothing.
package q3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class k_2 implements Application.ActivityLifecycleCallbacks {
    public k_2(m_2 form, Activity activity) {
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
