/*
 * Click handler for a row's favourite button. It switches the sura's flag in the "fav" preferences
 * between 1 and 0 and updates the row's icon at once.
 */
package app.quran;

import android.view.View;

import com.calviza.pishawa.R;

public final class FavClickListener implements View.OnClickListener {
    public final String suraName;

    public final SuraListAdapter.ViewHolder holder;

    public FavClickListener(String suraName, SuraListAdapter.ViewHolder viewHolder) {
        this.suraName = suraName;
        holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The static preferences and editor are set by SuraListAdapter.getView, which also
        // attaches this listener, so both exist by the time of a click. A missing key reads as 0
        // and becomes 1.
        if (SuraListAdapter.favPrefs.getInt(this.suraName, 0) == 1) {
                SuraListAdapter.favEditor.putInt(this.suraName, 0);
                SuraListAdapter.favEditor.apply();
                this.holder.favIcon.setImageResource(R.drawable.ic_choose_favorite);
        } else {
                SuraListAdapter.favEditor.putInt(this.suraName, 1);
                SuraListAdapter.favEditor.apply();
                this.holder.favIcon.setImageResource(R.drawable.ic_favorite_choosed);
        }
    }
}
