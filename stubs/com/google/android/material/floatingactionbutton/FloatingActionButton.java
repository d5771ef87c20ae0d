// Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton (Material
// components): a plain image button that can be shown with a visibility listener.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context) {
        super(context);
    }

    /**
     * Shows the button and tells the listener it is shown.
     */
    public void show(OnVisibilityChangedListener listener, boolean fromUser) {
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.onShown();
        }
    }

    /**
     * Listener for the button being hidden or shown.
     */
    public static abstract class OnVisibilityChangedListener {

        public void onHidden(FloatingActionButton button) {
        }

        public void onShown() {
        }
    }
}
