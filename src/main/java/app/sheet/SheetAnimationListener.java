/*
 * Animation update listener that copies each animated value into the interpolation of the bottom
 * sheet behavior's shape drawable. It then marks the shape path dirty and invalidates the drawable
 * so it redraws with the new shape; a behavior without a drawable is ignored.
 */
package app.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetAnimationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        MaterialShapeDrawable drawable = behavior.materialShapeDrawable;
        if (drawable != null) {
            MaterialShapeDrawable.MaterialShapeDrawableState state = drawable.drawableState;
            // Returning early on an unchanged value avoids a needless path rebuild and redraw.
            if (state.interpolation == value) return;
            state.interpolation = value;
            drawable.pathDirty = true;
            drawable.invalidateSelf();
        }
    }
}
