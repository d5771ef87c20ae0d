package app.quran;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.calviza.pishawa.DownloadService;
import com.calviza.pishawa.MainActivity;
import com.calviza.pishawa.R;

import java.io.File;

/**
 * Builds the audio URL for a sura, shows a progress dialog and starts the download service with a
 * result receiver.
 */
public final class DownloadStarter implements DownloadCallback {
    public final MainActivity activity;

    public DownloadStarter(MainActivity activity) {
        this.activity = activity;
    }

    public final void startDownload(int suraNumber, String suraTitle) {
        activity.selectedSuraTitle = suraTitle;
        String suraUrl = activity.getString(R.string.sura_url);
        // File names are zero-padded to three digits
        if (suraNumber >= 10) {
            if (suraNumber >= 100) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(suraUrl);
                stringBuilder.append(suraNumber);
                stringBuilder.append(".mp3");
                activity.selectedSuraUrl = stringBuilder.toString();
            } else {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(suraUrl);
                stringBuilder2.append("0");
                stringBuilder2.append(suraNumber);
                stringBuilder2.append(".mp3");
                activity.selectedSuraUrl = stringBuilder2.toString();
            }
        } else {
            StringBuilder stringBuilder3 = new StringBuilder();
            stringBuilder3.append(suraUrl);
            stringBuilder3.append("00");
            stringBuilder3.append(suraNumber);
            stringBuilder3.append(".mp3");
            activity.selectedSuraUrl = stringBuilder3.toString();
        }
        MainActivity mainActivity = activity;
        // Resetting the flag to 0 lets DownloadResultReceiver show its completion and error
        // dialogs for this download.
        mainActivity.isAcStop = 0;
        SharedPreferences.Editor edit = mainActivity.getSharedPreferences("isAcStop_pref", Context.MODE_PRIVATE).edit();
        edit.putInt("isActS", mainActivity.isAcStop);
        edit.apply();
        // The target directory is created before the service starts. If the directory already
        // exists, mkdirs simply returns false.
        new File(mainActivity.getApplicationInfo().dataDir + mainActivity.getString(R.string.filename)).mkdirs();
        Intent intent = new Intent(mainActivity, DownloadService.class);
        mainActivity.progressDialog = new ProgressDialog(mainActivity);
        mainActivity.progressDialog.setMessage(mainActivity.getString(R.string.download_sprah) + " " + mainActivity.selectedSuraTitle);
        mainActivity.progressDialog.setIndeterminate(false);
        mainActivity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Not cancelable, so the dialog closes only through its two buttons or through the
        // receiver.
        mainActivity.progressDialog.setCancelable(false);
        mainActivity.progressDialog.setCanceledOnTouchOutside(false);
        mainActivity.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, mainActivity.getString(R.string.cancel), new CancelDownloadListener(mainActivity));
        mainActivity.progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, mainActivity.getString(R.string.inback), new BackgroundDownloadListener(mainActivity));
        mainActivity.progressDialog.show();
        intent.putExtra("quran_sound", mainActivity.selectedSuraUrl);
        intent.putExtra("surah_name", mainActivity.selectedSuraTitle);
        // The Handler is created on the calling thread, so results are delivered there. This must
        // be the main thread for the UI updates.
        DownloadResultReceiver downloadResultReceiver = new DownloadResultReceiver(mainActivity, mainActivity.progressDialog, new Handler());
        intent.putExtra("receiver", downloadResultReceiver);
        mainActivity.startService(intent);
    }
}
