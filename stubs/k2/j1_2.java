// Stand-in for k2.j1_2, the User Messaging Platform's consent form builder: the form source to
// build and the parts to build it from.
package k2;

import q3.f_2;
import q3.q_2;

public final class j1_2 {
    public q_2 j;
    public final f_2 i;

    public j1_2(f_2 parts) {
        i = parts;
    }
}
