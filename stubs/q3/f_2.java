// Stand-in for q3.f_2, the User Messaging Platform's consent form parts: the application, the
// stored answer, the slot for the activity that shows the form, the main-thread handler and the
// name the form page answers through.
package q3;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;

public final class f_2 {
    public final Application c;
    public final SharedPreferences d;
    public final m_2.a_2 e;
    public final Handler g;
    public final String h;

    public f_2(Application application, SharedPreferences store) {
        c = application;
        d = store;
        e = new m_2.a_2();
        g = k0_2.a;
        h = "Consent";
    }
}
