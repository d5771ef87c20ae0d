// Stand-in for q3.p0_2, the User Messaging Platform's InstanceFactory: provides the one value given.
package q3;

public final class p0_2<T> implements q0_2<T> {
    private final T instance;

    public p0_2(T instance) {
        this.instance = instance;
    }

    @Override
    public T b() {
        return instance;
    }
}
