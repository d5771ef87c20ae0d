/*
 * Positive-button handler of the re-download prompt. It repeats DownloadClickListener's direct
 * path (mark, icon change, refresh, flag reset, download start) using that listener's adapter,
 * holder, number and name.
 */
package app.quran;

import android.content.DialogInterface;

import com.calviza.pishawa.MainActivity;
import com.calviza.pishawa.R;

public final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    public final DownloadClickListener clickListener;

    public DownloadConfirmListener(DownloadClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        MainListAdapter.downEditor.putInt(clickListener.suraName, 1);
        MainListAdapter.downEditor.apply();
        clickListener.holder.downIcon.setImageResource(R.drawable.ic_redown);
        clickListener.adapter.notifyDataSetChanged();
        MainActivity.isDownloadInBackground = false;

        DownloadCallback listener = clickListener.adapter.listener;
        // With no listener set, only the mark and the icon change.
        if (listener != null) {
            ((DownloadCallback) listener).startDownload(clickListener.suraNumber, clickListener.suraName);
        }
    }
}
