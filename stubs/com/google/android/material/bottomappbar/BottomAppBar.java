// Stand-in for com.google.android.material.bottomappbar.BottomAppBar (Material components): a toolbar
// at the bottom of the screen whose floating action button sits at its centre or its end.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public class BottomAppBar extends Toolbar {
    // The running mode animator, or null.
    public Animator modeAnimator;
    // The running menu animator, or null.
    public Animator menuAnimator;
    // A menu resource waiting to replace the current menu; 0 when none is pending.
    public int pendingMenuResId;

    public BottomAppBar(Context context) {
        super(context);
    }

    /**
     * The button's horizontal offset from the bar's centre for a position: 1 is the end of the bar,
     * any other position the centre.
     */
    public float getFabTranslationX(int fabPosition) {
        if (fabPosition != 1) {
            return 0.0F;
        }
        // At the end the button's centre sits one bar height in from the end edge.
        float offset = getWidth() / 2.0F - getHeight();
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -offset : offset;
    }

    /**
     * Places the menu view away from the button: at the start when the button sits at the end,
     * else in its own place at the end, and shows it.
     */
    public void translateActionMenuView(ActionMenuView menuView, int fabPosition, boolean animate, boolean menuChanged) {
        Runnable place = () -> {
            float translation = 0.0F;
            if (fabPosition == 1) {
                boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
                translation = rtl ? getWidth() - getPaddingRight() - menuView.getRight()
                        : getPaddingLeft() - menuView.getLeft();
            }
            if (animate) {
                menuView.animate().translationX(translation).alpha(1.0F);
            } else {
                menuView.setTranslationX(translation);
                menuView.setAlpha(1.0F);
            }
        };
        // A new menu changes the view's width, so it is placed after the next layout.
        if (menuChanged) {
            menuView.post(place);
        } else {
            place.run();
        }
    }
}
