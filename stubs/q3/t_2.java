// Stand-in for q3.t_2, the User Messaging Platform's consent form web view loader: the web view's
// settings and its factory.
package q3;

public final class t_2 {
    public final q0_2<u_2> h;
    public final y_2 i;

    public t_2(q0_2<u_2> settings, y_2 factory) {
        h = settings;
        i = factory;
    }
}
