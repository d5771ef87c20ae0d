// Stand-in for q3.y_2, the User Messaging Platform's consent form web view factory: it makes the
// form page's JavaScript interface.
package q3;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;

public final class y_2 {
    private final Handler handler;
    private final String name;
    private final q0_2<m_2> form;
    private final SharedPreferences store;

    public y_2(Application application, q0_2<u_2> settings, Handler handler, String name, q0_2<m_2> form,
            SharedPreferences store) {
        this.handler = handler;
        this.name = name;
        this.form = form;
        this.store = store;
    }

    public x_2 b() {
        return new x_2(name, form, store, handler);
    }
}
