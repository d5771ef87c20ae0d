// Stand-in for t4.f_2, Material components' MaterialShapeDrawable: a filled shape whose corners are
// rounded by an interpolation value held in its state.
package t4;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class f_2 extends Drawable {
    public final b_2 h = new b_2();
    // Set when the shape's path must be rebuilt before the next draw.
    public boolean l = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    @Override
    public void draw(Canvas canvas) {
        if (l) {
            // Interpolation 0 gives square corners, 1 corners rounded to half the shorter side.
            Rect bounds = getBounds();
            float radius = h.j * Math.min(bounds.width(), bounds.height()) / 2.0F;
            path.reset();
            path.addRoundRect(new RectF(bounds), radius, radius, Path.Direction.CW);
            l = false;
        }
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        l = true;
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
    public static final class b_2 {
        // Corner interpolation, 0..1.
        public float j = 1.0F;
    }
}
