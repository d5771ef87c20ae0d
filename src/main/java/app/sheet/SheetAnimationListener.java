package app.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import t4.f_2;

/**
 * Pushes each animated float into the sheet's drawable state and redraws it; does nothing while
 * the behavior has no drawable.
 */
public final class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetAnimationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        f_2 drawable = behavior.i;
        if (drawable != null) {
            f_2.b_2 state = drawable.h;
            // Skipping equal values avoids an invalidate on frames where the value did not change.
            if (state.j == value) return;
            state.j = value;
            drawable.l = true;
            drawable.invalidateSelf();
        }
    }
}
