// Stand-in for androidx.savedstate.a_2, a null check the User Messaging Platform's code was
// inlined with.
package androidx.savedstate;

public final class a_2 {
    public static void g(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
