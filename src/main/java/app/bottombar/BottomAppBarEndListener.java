/*
 * Animator listener for a BottomAppBar's menu animation. When the animation ends it sets the bar's
 * menuAnimator back to null, and its start callback only dereferences the bar.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarEndListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomBar;

    public BottomAppBarEndListener(BottomAppBar bottomAppBar) {
        this.bottomBar = bottomAppBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        BottomAppBar bottomAppBar = this.bottomBar;
        bottomAppBar.getClass();
        this.bottomBar.getClass();
        // Only the end callback clears the field; the start callback leaves it as it is.
        this.bottomBar.menuAnimator = null;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        BottomAppBar bottomAppBar = this.bottomBar;
        bottomAppBar.getClass();
    }
}
