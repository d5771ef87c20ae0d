// Stand-in for c3.t_2, the User Messaging Platform's consent form load timeout (3 selects it): a
// form that has not loaded by now reports a load failure.
package c3;

import q3.l_2;
import q3.m_2;
import q3.w0_2;

public final class t_2 implements Runnable {
    private final m_2 form;

    public t_2(int which, m_2 form) {
        this.form = form;
    }

    @Override
    public void run() {
        l_2 listeners = form.i.getAndSet(null);
        if (listeners != null) {
            listeners.b.a(new w0_2(4, "Web view timed out.").a());
        }
    }
}
