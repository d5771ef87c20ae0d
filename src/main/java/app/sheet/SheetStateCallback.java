package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import n4.o;

/**
 * Holds the behavior and a boolean flag, both fixed at construction.
 */
public final class SheetStateCallback implements o.a_2 {
    public final BottomSheetBehavior behavior;
    public final boolean userDriven;

    public SheetStateCallback(BottomSheetBehavior behavior, boolean userDriven) {
        this.behavior = behavior;
        this.userDriven = userDriven;
    }
}
