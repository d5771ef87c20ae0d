/*
 * Toggles a sura's favorite state in the "fav" preferences, keyed by name with 1 for favorite and
 * 0 or missing for not, and sets the row's icon to match.
 */
package app.quran;

import android.view.View;
import android.widget.ImageView;

import com.calviza.pishawa.R;

public final class FavoriteClickListener implements View.OnClickListener {
    public final String suraName;
    public final MainListAdapter.ViewHolder holder;

    public FavoriteClickListener(String suraName, MainListAdapter.ViewHolder holder) {
        this.suraName = suraName;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ImageView favIcon;
        int drawableRes;

        // A missing key reads as 0, so the first tap marks the sura as a favorite.
        if (MainListAdapter.favPrefs.getInt(suraName, 0) == 1) {
            MainListAdapter.favEditor.putInt(suraName, 0);
            MainListAdapter.favEditor.apply();
            favIcon = holder.favIcon;
            drawableRes = R.drawable.ic_choose_favorite;
        } else {
            MainListAdapter.favEditor.putInt(suraName, 1);
            MainListAdapter.favEditor.apply();
            favIcon = holder.favIcon;
            drawableRes = R.drawable.ic_favorite_choosed;
        }
        // Only this row's icon is updated here. Other views pick up the new state when getView
        // re-reads the preferences.
        favIcon.setImageResource(drawableRes);
    }
}
