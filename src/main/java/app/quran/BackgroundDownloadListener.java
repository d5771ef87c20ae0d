/*
 * Click listener for the progress dialog's background button. It closes the dialog and sets a
 * static flag, after which DownloadResultReceiver reports completion and connection failures with
 * toasts only.
 */
package app.quran;

import android.content.DialogInterface;

import com.calviza.pishawa.MainActivity;

public final class BackgroundDownloadListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public BackgroundDownloadListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.progressDialog.dismiss();
        MainActivity.isDownloadInBackground = true;
    }
}
