// Stand-in for androidx.appcompat.app.AlertDialog (AppCompat library, named b_2 here) and its
// Builder (b_2.a_2): a framework android.app.AlertDialog built from the collected parameters.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class b_2 extends android.app.AlertDialog {

    protected b_2(Context context) {
        super(context);
    }

    /** AlertDialog.Builder. */
    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** create(): a new dialog with the message and positive button set so far. */
        public b_2 a() {
            b_2 dialog = new b_2(context);
            dialog.setMessage(a.f);
            if (a.g != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.g, a.h);
            }
            return dialog;
        }
    }
}
