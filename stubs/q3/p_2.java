// Stand-in for q3.p_2, the User Messaging Platform's consent form loader: the builder of a form's
// parts and the source of the form to load.
package q3;

import java.util.concurrent.atomic.AtomicReference;

import k2.j1_2;

public final class p_2 {
    public final q0_2<j1_2> a;
    public final AtomicReference<q_2> b;

    public p_2(q0_2<j1_2> builders, q_2 source) {
        a = builders;
        b = new AtomicReference<>(source);
    }
}
