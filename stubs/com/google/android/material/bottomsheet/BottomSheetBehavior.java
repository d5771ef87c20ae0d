// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (Material components): holds
// the sheet's background drawable and its state.
package com.google.android.material.bottomsheet;

import t4.f_2;

public class BottomSheetBehavior {
    // The sheet's background, or null when the sheet has none.
    public f_2 i;
    private int state;

    /**
     * Sets the sheet's state.
     */
    public void C(int state) {
        this.state = state;
    }
}
