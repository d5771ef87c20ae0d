// Stand-in for d2.l_2, Google Mobile Ads' MobileAds: there is nothing to set up, so initializing
// just reports completion, on the main thread as the real SDK does.
package d2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import i2.c_2;

public final class l_2 {
    public static void b(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(listener::a);
    }
}
