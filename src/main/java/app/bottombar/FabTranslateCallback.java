package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Positions the button horizontally for the stored bar position, then passes a follow-up callback
 * to the button.
 */
public final class FabTranslateCallback extends FloatingActionButton.a_2 {
    public final BottomAppBar bottomBar;
    public final int position;

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButton.a_2
    public final void a(FloatingActionButton floatingActionButton) {
        BottomAppBar bottomAppBar = this.bottomBar;
        int fabPosition = this.position;
        // The offset comes from the bar for this position, so the button lines up with the bar's
        // cutout.
        floatingActionButton.setTranslationX(bottomAppBar.t(fabPosition));
        FloatingActionButton.a_2 callback = new FloatingActionButton.a_2() {
            @Override // com.google.android.material.floatingactionbutton.FloatingActionButton.a_2
            public final void b() {
                BottomAppBar bottomAppBar = FabTranslateCallback.this.bottomBar;
                int appBarConstant = BottomAppBar.g0;
                bottomAppBar.getClass();
            }
        };
        // The callback is handed on together with a true flag.
        floatingActionButton.k(callback, true);
    }

    public FabTranslateCallback(BottomAppBar bottomAppBar, int position) {
        this.bottomBar = bottomAppBar;
        this.position = position;
    }
}
