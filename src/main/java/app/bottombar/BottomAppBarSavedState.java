/*
 * Edge treatment that carries start and end x and y coordinates as public fields and overrides no
 * methods.
 */
package app.bottombar;

import com.google.android.material.shape.EdgeTreatment;

public final class BottomAppBarSavedState extends EdgeTreatment implements Cloneable {
    public float endX;
    public float endY;
    public float startX;
    public float startY;
}
