// Stand-in for d2.f_2, Google Mobile Ads' AdSize: a banner size of the given width in dp.
package d2;

import android.content.Context;

public final class f_2 {
    public final int width;

    private f_2(int width) {
        this.width = width;
    }

    /** The anchored adaptive banner size for the current orientation at this width. */
    public static f_2 a(Context context, int width) {
        return new f_2(width);
    }
}
