/*
 * Starts the download of one sura. It builds the audio URL from the sura number, clears the stored
 * isActS value, creates the target directory and shows a non-cancelable progress dialog. It then
 * hands the URL, the title and a DownloadResultReceiver to DownloadService. The dialog is stored
 * on the activity before the receiver and the button listeners are created, and the receiver
 * updates and closes it as results arrive.
 */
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

public final class DownloadStarter implements DownloadCallback {
    public final MainActivity activity;

    public DownloadStarter(MainActivity activity) {
        this.activity = activity;
    }

    public final void startDownload(int suraNumber, String suraTitle) {
        // This is stored first because CancelDownloadListener later builds the partial file's path
        // from this title.
        activity.selectedSuraTitle = suraTitle;
        String suraUrl = activity.getString(R.string.sura_url);
        // File names are zero-padded to three digits
        if (suraNumber >= 10) {
            // For example, 7 gives "007.mp3", 42 gives "042.mp3" and 114 gives "114.mp3", each
            // appended to the base URL.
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
        // Resetting isActS to 0 lets DownloadResultReceiver show its follow-up dialogs for this
        // download, unless the value is changed before a result arrives.
        activity.isAcStop = 0;
        SharedPreferences.Editor edit = activity.getSharedPreferences("isAcStop_pref", Context.MODE_PRIVATE).edit();
        edit.putInt("isActS", activity.isAcStop);
        edit.apply();
        // This is the same dataDir-plus-filename prefix CancelDownloadListener uses for the file
        // it deletes. mkdirs returns false without throwing if the directory already exists.
        new File(activity.getApplicationInfo().dataDir + activity.getString(R.string.filename)).mkdirs();
        Intent intent = new Intent(activity, DownloadService.class);
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage(activity.getString(R.string.download_sprah) + " " + activity.selectedSuraTitle);
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Neither the back key nor an outside touch closes the dialog. That leaves the cancel and
        // background buttons and the receiver as the only ways to close it.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.cancel), new CancelDownloadListener(activity));
        activity.progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.inback), new BackgroundDownloadListener(activity));
        activity.progressDialog.show();
        intent.putExtra("quran_sound", activity.selectedSuraUrl);
        intent.putExtra("surah_name", activity.selectedSuraTitle);
        // new Handler() binds to the calling thread's Looper, so onReceiveResult runs on that
        // thread.
        DownloadResultReceiver downloadResultReceiver = new DownloadResultReceiver(activity, activity.progressDialog, new Handler());
        intent.putExtra("receiver", downloadResultReceiver);
        activity.startService(intent);
    }
}
