/*
 * Animator listener that acts when a menu animation finishes without being cancelled. It inflates
 * any menu waiting on the bar, then asks the bar to reposition the action menu view using the mode
 * and animate flag given at construction.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class MenuRestoreListener extends AnimatorListenerAdapter {
    public final boolean animate;
    public final BottomAppBar bottomBar;
    /**
     * Set by onAnimationCancel. Animator still calls onAnimationEnd after a cancel, and this flag
     * makes that call skip the work. Nothing resets it, so each instance serves one run.
     */
    public boolean cancelled;
    public final ActionMenuView menuView;
    public final int visibilityMode;

    public MenuRestoreListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int visibilityMode, boolean animate) {
        this.bottomBar = bottomAppBar;
        this.menuView = actionMenuView;
        this.visibilityMode = visibilityMode;
        this.animate = animate;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            BottomAppBar bottomAppBar = this.bottomBar;
            int pendingMenuRes = bottomAppBar.pendingMenuResId;
            boolean hasPendingMenu = pendingMenuRes != 0;
            // Swap in the pending menu before the menu view is repositioned
            if (pendingMenuRes != 0) {
                // The id is zeroed before inflating, so a later end callback finds no pending
                // menu. For example, id 7 is inflated once, and hasPendingMenu stays true for the
                // translate call.
                bottomAppBar.pendingMenuResId = 0;
                bottomAppBar.getMenu().clear();
                bottomAppBar.inflateMenu(pendingMenuRes);
            }
            this.bottomBar.translateActionMenuView(this.menuView, this.visibilityMode, this.animate, hasPendingMenu);
        }
    }
}
