/*
 * Visibility callback for a floating action button. Once the button is hidden, it moves the button
 * sideways to the offset the bottom bar computes for the stored position, then shows it again with
 * animation. The bar and the position are fixed at construction.
 */
package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTranslateCallback extends FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBar bottomBar;
    public final int position;

    @Override
    public final void onHidden(FloatingActionButton floatingActionButton) {
        BottomAppBar bottomAppBar = this.bottomBar;
        int fabPosition = this.position;
        // The offset is applied while the button is hidden, before show runs, so the jump is not
        // seen.
        floatingActionButton.setTranslationX(bottomAppBar.getFabTranslationX(fabPosition));
        FloatingActionButton.OnVisibilityChangedListener callback = new FloatingActionButton.OnVisibilityChangedListener() {
            @Override
            public final void onShown() {
                BottomAppBar bottomAppBar = FabTranslateCallback.this.bottomBar;
                bottomAppBar.getClass();
            }
        };
        floatingActionButton.show(callback, true);
    }

    public FabTranslateCallback(BottomAppBar bottomAppBar, int position) {
        this.bottomBar = bottomAppBar;
        this.position = position;
    }
}
