// Stand-in for androidx.appcompat.app.AlertController (AppCompat library): only its nested
// AlertParams, the message and positive button an alert dialog builder collects.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    /** What AlertDialog.Builder builds the dialog from. */
    public static class AlertParams {
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
    }
}
