// Stand-in for androidx.appcompat.app.AlertController (AppCompat library): only its nested
// AlertParams (b_2), the message and positive button an alert dialog builder collects.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    /** AlertParams: what b_2.a_2 builds the dialog from. */
    public static class b_2 {
        /** Message. */
        public CharSequence f;
        /** Positive button text. */
        public CharSequence g;
        /** Positive button listener. */
        public DialogInterface.OnClickListener h;
    }
}
