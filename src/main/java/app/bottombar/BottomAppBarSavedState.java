package app.bottombar;

/**
 * Holds two pairs of float coordinates kept with the bar's saved state.
 */
public final class BottomAppBarSavedState extends t4.e_2 implements Cloneable {
    public float endX;
    public float endY;
    public float startX;
    public float startY;
}
