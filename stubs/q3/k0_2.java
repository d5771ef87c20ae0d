// Stand-in for q3.k0_2, the User Messaging Platform's main-thread handler.
package q3;

import android.os.Handler;
import android.os.Looper;

public final class k0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
