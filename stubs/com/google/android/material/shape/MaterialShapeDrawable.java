// Stand-in for Material components' MaterialShapeDrawable: a filled shape whose corners are
// rounded by an interpolation value held in its state.
package com.google.android.material.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class MaterialShapeDrawable extends Drawable {
    public final MaterialShapeDrawableState drawableState = new MaterialShapeDrawableState();
    // Set when the shape's path must be rebuilt before the next draw.
    public boolean pathDirty = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    @Override
    public void draw(Canvas canvas) {
        if (pathDirty) {
            // Interpolation 0 gives square corners, 1 corners rounded to half the shorter side.
            Rect bounds = getBounds();
            float radius = drawableState.interpolation * Math.min(bounds.width(), bounds.height()) / 2.0F;
            path.reset();
            path.addRoundRect(new RectF(bounds), radius, radius, Path.Direction.CW);
            pathDirty = false;
        }
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        pathDirty = true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * The drawable's state.
     */
    public static final class MaterialShapeDrawableState {
        // Corner interpolation, 0..1.
        public float interpolation = 1.0F;
    }
}
