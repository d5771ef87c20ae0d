// Stand-in for the User Messaging Platform's FormError (no name for it appears in the code): an
// error code and its message.
package z4;

public final class h_2 {
    public final int a;
    public final String b;

    public h_2(int code, String message) {
        a = code;
        b = message;
    }
}
