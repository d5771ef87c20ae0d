/*
 * Animator listener for a BottomAppBar's mode animation. When the animation ends it sets the bar's
 * modeAnimator back to null, and its start callback only dereferences the bar.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomBar;

    public BottomAppBarAnimListener(BottomAppBar bottomAppBar) {
        this.bottomBar = bottomAppBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        BottomAppBar bottomAppBar = this.bottomBar;
        // Calling getClass on the bar throws a NullPointerException if the bar is null, before the
        // field is written.
        bottomAppBar.getClass();
        this.bottomBar.modeAnimator = null;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        BottomAppBar bottomAppBar = this.bottomBar;
        bottomAppBar.getClass();
    }
}
