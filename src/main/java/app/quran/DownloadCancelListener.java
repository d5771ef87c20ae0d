/*
 * Negative-button handler for the re-download prompt; it only cancels the dialog.
 */
package app.quran;

import android.content.DialogInterface;

public final class DownloadCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
