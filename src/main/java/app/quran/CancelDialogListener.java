/*
 * Button listener for the cancellation dialog built by DownloadResultReceiver; a click only
 * dismisses the dialog.
 */
package app.quran;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
