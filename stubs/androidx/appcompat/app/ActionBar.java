// Stand-in for androidx.appcompat.app.ActionBar (AppCompat library): the display option
// constants, the custom-view layout parameters and the calls the screens make on the bar.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class ActionBar {
    public static final int DISPLAY_HOME_AS_UP = 4;
    public static final int DISPLAY_SHOW_TITLE = 8;
    public static final int DISPLAY_SHOW_CUSTOM = 16;

    /** Layout parameters of the bar's custom view; the framework action bar takes them as they are. */
    public static class LayoutParams extends android.app.ActionBar.LayoutParams {
        public LayoutParams(int gravity) {
            super(gravity);
        }
    }

    public abstract void setCustomView(View view, LayoutParams layoutParams);

    public abstract void setDisplayShowCustomEnabled(boolean showCustom);

    public abstract void setDisplayOptions(int options, int mask);

    public abstract void setHomeButtonEnabled(boolean enabled);

    public abstract void setBackgroundDrawable(Drawable drawable);
}
