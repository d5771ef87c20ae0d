/*
 * Window-insets listener that holds a bottom sheet behavior and a userDriven flag, both fixed when
 * it is constructed.
 */
package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.internal.ViewUtils;

public final class SheetStateCallback implements ViewUtils.OnApplyWindowInsetsListener {
    public final BottomSheetBehavior behavior;
    public final boolean userDriven;

    public SheetStateCallback(BottomSheetBehavior behavior, boolean userDriven) {
        this.behavior = behavior;
        this.userDriven = userDriven;
    }
}
