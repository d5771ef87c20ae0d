/*
 * Handles a tap on a row's download button, choosing a path from the "down" preference stored
 * under the sura's name. A sura already marked 1 gets a confirmation dialog, whose positive button
 * (DownloadConfirmListener) repeats the direct path. Any other sura is marked, gets the
 * re-download icon, and is handed to the adapter's DownloadCallback right away.
 */
package app.quran;

import android.app.AlertDialog;
import android.view.View;

import com.calviza.pishawa.MainActivity;
import com.calviza.pishawa.R;

public final class DownloadClickListener implements View.OnClickListener {
    public final MainListAdapter adapter;
    public final String suraName;
    public final MainListAdapter.ViewHolder holder;
    public final int suraNumber;

    public DownloadClickListener(MainListAdapter adapter,String suraName, MainListAdapter.ViewHolder holder,int suraNumber) {
        this.adapter = adapter;
        this.suraName = suraName;
        this.holder = holder;
        this.suraNumber = suraNumber;
    }

    @Override
    public void onClick(View view) {
        // Reads the static preferences that MainListAdapter.getView set up. A missing key reads as
        // 0, which takes the direct path.
        int downStatus = MainListAdapter.downPrefs.getInt(suraName, 0);
        if (downStatus == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);

            builder.setMessage(adapter.context.getString(R.string.redown));
            builder.setCancelable(true);
            builder.setPositiveButton(
                    adapter.context.getString(R.string.yea),
                    new DownloadConfirmListener(this)
            );
            builder.setNegativeButton(
                    adapter.context.getString(R.string.cancel),
                    new DownloadCancelListener()
            );
            builder.create().show();
        } else {
            // The mark is saved before startDownload is called; apply() writes asynchronously.
            MainListAdapter.downEditor.putInt(suraName, 1);
            MainListAdapter.downEditor.apply();
            holder.downIcon.setImageResource(R.drawable.ic_redown);
            // Refreshing makes getView re-read the preferences for every visible row.
            adapter.notifyDataSetChanged();
            // The flag is cleared before the download starts.
            MainActivity.isDownloadInBackground = false;

            // A non-null listener must be a DownloadCallback, or the cast throws.
            DownloadCallback listener = adapter.listener;
            if (listener != null) {
                ((DownloadCallback) listener).startDownload(suraNumber, suraName);
            }
        }
    }
}
