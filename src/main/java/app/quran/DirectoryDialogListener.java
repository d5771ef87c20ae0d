/*
 * Button listener for the dialog DownloadResultReceiver shows after a finished download; a click
 * only dismisses it.
 */
package app.quran;

import android.content.DialogInterface;

public final class DirectoryDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
