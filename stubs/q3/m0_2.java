// Stand-in for q3.m0_2, the User Messaging Platform's DelegateFactory: provides what the provider
// set later in h provides.
package q3;

public final class m0_2<T> implements q0_2<T> {
    public q0_2<T> h;

    @Override
    public T b() {
        return h.b();
    }
}
