// Stand-in for s2.j0_2, the User Messaging Platform's provider of the consent form web view's
// settings, built on the application.
package s2;

import android.app.Application;

import q3.q0_2;
import q3.u_2;

public final class j0_2 implements q0_2<u_2> {
    private final Application application;

    public j0_2(Application application) {
        this.application = application;
    }

    @Override
    public u_2 b() {
        return new u_2(application);
    }
}
