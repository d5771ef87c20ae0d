// Stand-in for q3.w0_2, the User Messaging Platform's FormError builder. Code 3 is INVALID_OPERATION,
// 4 TIME_OUT.
package q3;

import z4.h_2;

public final class w0_2 {
    private final int code;
    private final String message;

    public w0_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public h_2 a() {
        return new h_2(code, message);
    }
}
