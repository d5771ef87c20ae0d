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
    public void k(a_2 listener, boolean fromUser) {
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.b();
        }
    }

    /**
     * Listener for the button being hidden (a) or shown (b).
     */
    public static abstract class a_2 {

        public void a(FloatingActionButton button) {
        }

        public void b() {
        }
    }
}
