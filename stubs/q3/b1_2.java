// Stand-in for q3.b1_2, the User Messaging Platform's consent information update request. There is
// no server to ask, so the status stays the stored answer and the request always succeeds.
package q3;

import android.app.Activity;

import z4.c_2;
import z4.d_2;
import z4.e_2;

public final class b1_2 implements Runnable {
    private final d_2 successListener;

    public b1_2(e1_2 requester, Activity activity, e_2 parameters, d_2 successListener, c_2 failureListener) {
        this.successListener = successListener;
    }

    @Override
    public void run() {
        // The listener hears of the update on the main thread.
        k0_2.a.post(successListener::a);
    }
}
