// Stand-in for androidx.multidex.MultiDex (AndroidX MultiDex library). Android
// 5.0 (API 21) and up load all of an app's dex files themselves, so install has nothing to do.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {

    private MultiDex() {
    }

    /** Nothing to do on API 21 and up. */
    public static void install(Context context) {
    }
}
