// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (Material components): holds
// the sheet's background drawable and its state.
package com.google.android.material.bottomsheet;

import com.google.android.material.shape.MaterialShapeDrawable;

public class BottomSheetBehavior {
    // The sheet's background, or null when the sheet has none.
    public MaterialShapeDrawable materialShapeDrawable;
    private int state;

    public void setState(int state) {
        this.state = state;
    }
}
