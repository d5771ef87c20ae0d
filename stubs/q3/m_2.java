// Stand-in for q3.m_2, the User Messaging Platform's ConsentForm: the state of one consent form, from
// its load to its answer.
package q3;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import z4.b_2;

public final class m_2 {
    public final Application a;
    public final a_2 b;
    public final q_2 d;
    public final t_2 e;
    /** The dialog that shows the form. */
    public Dialog f;
    /** The form's web view. */
    public s_2 g;
    /** Set once the form has been shown. */
    public final AtomicBoolean h = new AtomicBoolean();
    /** The load listeners, taken by whichever of load and timeout comes first. */
    public final AtomicReference<l_2> i = new AtomicReference<>();
    public final AtomicReference<b_2> j = new AtomicReference<>();
    public final AtomicReference<k_2> k = new AtomicReference<>();

    public m_2(Application application, a_2 activitySlot, q_2 source, t_2 loader) {
        a = application;
        b = activitySlot;
        d = source;
        e = loader;
    }

    /** The activity that shows the form. */
    public static final class a_2 {
        public Activity a;
    }
}
