// Stand-in for androidx.appcompat.app.WindowDecorActionBar (AppCompat library): the support bar
// of a window's decor, handing each call on to the window's android.app.ActionBar.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Each call goes straight to the framework bar, whereas AppCompat's own class drives its decor
 * toolbar views itself.
 */
public class WindowDecorActionBar extends ActionBar {
    private final android.app.ActionBar frameworkBar;

    public WindowDecorActionBar(android.app.ActionBar frameworkBar) {
        this.frameworkBar = frameworkBar;
    }

    @Override
    public void setCustomView(View view, LayoutParams layoutParams) {
        frameworkBar.setCustomView(view, layoutParams);
    }

    @Override
    public void setDisplayShowCustomEnabled(boolean showCustom) {
        frameworkBar.setDisplayShowCustomEnabled(showCustom);
    }

    @Override
    public void setDisplayOptions(int options, int mask) {
        frameworkBar.setDisplayOptions(options, mask);
    }

    @Override
    public void setHomeButtonEnabled(boolean enabled) {
        frameworkBar.setHomeButtonEnabled(enabled);
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        frameworkBar.setBackgroundDrawable(drawable);
    }
}
