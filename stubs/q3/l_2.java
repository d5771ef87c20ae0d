// Stand-in for q3.l_2, the User Messaging Platform's pair of consent form load listeners.
package q3;

import z4.g_2;

public final class l_2 {
    public final g_2 a;
    public final z4.f_2 b;

    public l_2(g_2 successListener, z4.f_2 failureListener) {
        a = successListener;
        b = failureListener;
    }
}
