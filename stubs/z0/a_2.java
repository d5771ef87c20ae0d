// Stand-in for androidx.multidex.MultiDex (AndroidX MultiDex library, named a_2 here). Android
// 5.0 (API 21) and up load all of an app's dex files themselves, so install has nothing to do.
package z0;

import android.content.Context;

public final class a_2 {

    private a_2() {
    }

    /** install: nothing to do on API 21 and up. */
    public static void d(Context context) {
    }
}
