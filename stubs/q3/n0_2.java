// Stand-in for q3.n0_2, the User Messaging Platform's DoubleCheck: asks its provider once and then
// provides that same value.
package q3;

public final class n0_2<T> implements q0_2<T> {
    private q0_2<T> provider;
    private T instance;

    private n0_2(q0_2<T> provider) {
        this.provider = provider;
    }

    public static <T> q0_2<T> a(q0_2<T> provider) {
        return new n0_2<>(provider);
    }

    @Override
    public synchronized T b() {
        if (provider != null) {
            instance = provider.b();
            provider = null;
        }
        return instance;
    }
}
