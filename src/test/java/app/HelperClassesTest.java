/*
 * Robolectric tests of three helpers, each built directly with its package-visible fields set by
 * the test: the CAM16 conversion in CamColor, MenuRestoreListener on a bottom app bar's menu, and
 * SheetAnimationListener on a bottom sheet's shape drawable. The last two are driven through a
 * ValueAnimator, so their listener callbacks run on the test thread, and the main looper is idled
 * wherever posted work must finish before the asserts.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import androidx.appcompat.widget.ActionMenuView;

import com.calviza.pishawa.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bottombar.MenuRestoreListener;
import app.color.cam.CamColor;
import app.color.cam.ViewingConditions;
import app.sheet.SheetAnimationListener;

@RunWith(RobolectricTestRunner.class)
public class HelperClassesTest {

    /**
     * Allows a difference of one per channel, because a round trip through float CAM16 math and
     * gamma encoding can round a channel to its neighbour; alpha is not compared.
     */
    private static void assertSameColor(int expected, int actual) {
        assertEquals(Color.red(expected), Color.red(actual), 1);
        assertEquals(Color.green(expected), Color.green(actual), 1);
        assertEquals(Color.blue(expected), Color.blue(actual), 1);
    }

    @Test
    public void camColorRoundTripsGreyRedAndBlue() {
        // Mid grey has almost no chroma, while red and blue are sRGB corners. Each color goes back
        // two ways: straight from its CamColor, and rebuilt from its J, C and h, which checks that
        // fromJch inverts the same model.
        for (int color : new int[]{0xFF808080, 0xFFFF0000, 0xFF0000FF}) {
            CamColor cam = CamColor.fromArgb(color);
            assertSameColor(color, cam.toArgb(ViewingConditions.DEFAULT));
            assertSameColor(color, CamColor.fromJch(cam.lightness, cam.chroma, cam.hue).toArgb(ViewingConditions.DEFAULT));
        }
        // CAM16 under the default conditions puts pure red at hue 27.4, chroma 113.4, J 46.4.
        CamColor red = CamColor.fromArgb(0xFFFF0000);
        assertEquals(27.4, red.hue, 0.1);
        assertEquals(113.4, red.chroma, 0.2);
        assertEquals(46.4, red.lightness, 0.1);
    }

    @Test
    public void menuRestoreSwapsThePendingMenuOnlyWhenTheAnimationWasNotCancelled() {
        // The menu view starts fully transparent and the bar holds a pending menu resource, the
        // state that the listener resolves when its animation finishes.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BottomAppBar bar = new BottomAppBar(activity);
        ActionMenuView menuView = new ActionMenuView(activity);
        activity.setContentView(menuView);
        menuView.setAlpha(0.0F);
        bar.pendingMenuResId = R.menu.main_menu;

        // cancel() fires onAnimationCancel and then onAnimationEnd, so the listener has to
        // remember the cancel; otherwise it would swap the menu as well.
        ValueAnimator cancelled = ValueAnimator.ofFloat(0.0F, 1.0F);
        cancelled.addListener(new MenuRestoreListener(bar, menuView, 0, false));
        cancelled.start();
        cancelled.cancel();
        // Runs anything the listener posted before the state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.menu.main_menu, bar.pendingMenuResId);
        assertEquals(0, bar.getMenu().size());
        assertEquals(0.0F, menuView.getAlpha(), 0.0F);

        // end() jumps to the final value and fires only onAnimationEnd. The test then expects the
        // pending resource cleared to 0, the six items of main_menu inflated and the view opaque
        // again.
        ValueAnimator ended = ValueAnimator.ofFloat(0.0F, 1.0F);
        ended.addListener(new MenuRestoreListener(bar, menuView, 0, false));
        ended.start();
        ended.end();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, bar.pendingMenuResId);
        assertEquals(6, bar.getMenu().size());
        assertEquals(1.0F, menuView.getAlpha(), 0.0F);
    }

    @Test
    public void sheetAnimationRedrawsOnlyForAChangedValue() {
        // pathDirty is reset so that any later true can only come from the listener.
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        MaterialShapeDrawable drawable = new MaterialShapeDrawable();
        behavior.materialShapeDrawable = drawable;
        drawable.pathDirty = false;
        // A one-element array lets the anonymous callback change the count.
        int[] redraws = {0};
        // invalidateSelf on the drawable reaches this callback, so each redraw adds one.
        drawable.setCallback(new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                redraws[0]++;
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        });
        // The animator ends at the drawable's current interpolation, so at fraction 1 the animated
        // value equals what the drawable already holds.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, drawable.drawableState.interpolation);
        animator.addUpdateListener(new SheetAnimationListener(behavior));

        // No change in value must mean no dirty path and no redraw.
        animator.setCurrentFraction(1.0F);
        assertFalse(drawable.pathDirty);
        assertEquals(0, redraws[0]);

        // The halfway value must differ from 1.0, the value the test takes as the starting
        // interpolation, and must then be copied in with exactly one redraw.
        animator.setCurrentFraction(0.5F);
        float value = (Float) animator.getAnimatedValue();
        assertNotEquals(1.0F, value, 0.0F);
        assertEquals(value, drawable.drawableState.interpolation, 0.0F);
        assertTrue(drawable.pathDirty);
        assertEquals(1, redraws[0]);
    }
}
