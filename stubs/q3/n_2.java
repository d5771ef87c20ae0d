// Stand-in for q3.n_2, the User Messaging Platform's consent form provider.
package q3;

import android.app.Application;
import android.content.SharedPreferences;

public final class n_2 implements q0_2<m_2> {
    private final Application application;
    private final m_2.a_2 activitySlot;
    private final q0_2<q_2> source;
    private final t_2 loader;

    public n_2(Application application, m_2.a_2 activitySlot, q0_2<u_2> settings, SharedPreferences store,
            q0_2<q_2> source, t_2 loader) {
        this.application = application;
        this.activitySlot = activitySlot;
        this.source = source;
        this.loader = loader;
    }

    @Override
    public m_2 b() {
        return new m_2(application, activitySlot, source.b(), loader);
    }
}
