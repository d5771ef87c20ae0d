package app.quran;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.calviza.pishawa.MainActivity;
import com.calviza.pishawa.R;

import java.io.File;

/**
 * Closes the progress dialog, deletes the partly downloaded file and marks the sura as not
 * downloaded.
 */
public final class CancelDownloadListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public CancelDownloadListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.progressDialog.dismiss();
        MainActivity.isDownloadCancelled = true;
        // The path uses the sura title, not the URL file name, so it must match how the service
        // names saved files.
        File file = new File(activity.getApplicationInfo().dataDir + activity.getString(R.string.filename) + activity.selectedSuraTitle + ".mp3");
        // A file not yet created needs no delete; either way the sura is marked not downloaded.
        if (!file.exists() || file.delete()) {
            System.out.println("file Deleted :" + activity.getApplicationInfo().dataDir + activity.getString(R.string.filename) + activity.selectedSuraTitle + ".mp3");
            SharedPreferences sharedPreferences = activity.getSharedPreferences("down", Context.MODE_PRIVATE);
            MainActivity.prefsEditor = sharedPreferences.edit();
            // A 0 in the "down" preferences marks the sura as not downloaded. This is only
            // written when no file is left.
            MainActivity.prefsEditor.putInt(activity.selectedSuraTitle, 0);
            MainActivity.prefsEditor.apply();
            MainListAdapter suraAdapter = activity.suraAdapter;
            if (suraAdapter != null) {
                suraAdapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        System.out.println("file not Deleted :" + activity.getApplicationInfo().dataDir + activity.getString(R.string.filename) + activity.selectedSuraTitle + ".mp3");
    }
}
