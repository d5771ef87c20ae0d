/*
 * Button listener for the no-connection dialog from DownloadResultReceiver; a click only dismisses
 * that dialog.
 */
package app.quran;

import android.content.DialogInterface;

public final class NoInternetDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
