// Stand-in for Material components' ViewUtils, for its nested window-insets listener type.
package com.google.android.material.internal;

public final class ViewUtils {

    /** Its implementations add no methods. */
    public interface OnApplyWindowInsetsListener {
    }
}
