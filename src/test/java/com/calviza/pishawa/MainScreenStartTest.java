/*
 * Checks the first draw of the sura list: one favourite flag and one download flag are seeded into
 * shared preferences before MainActivity is built, then the adapter must hold all 114 suras and
 * the rows' heart and download icons must follow their stored flags.
 */
package com.calviza.pishawa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenStartTest {

    /**
     * Returns the resource id Robolectric's shadow recorded for the drawable, so icons can be
     * compared with R.drawable constants.
     */
    private static int iconOf(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startShowsAll114SurasWithTheirStoredFlags() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric must have created the app's own MyApplication from the manifest, not a plain
        // Application.
        assertTrue(app instanceof MyApplication);
        // Flags are written before the activity exists, so they are there when the rows are built;
        // the key is the title and 1 means set.
        app.getSharedPreferences("fav", Context.MODE_PRIVATE).edit().putInt("الفاتحة", 1).commit();
        app.getSharedPreferences("down", Context.MODE_PRIVATE).edit().putInt("الناس", 1).commit();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.suralist);
        assertEquals(114, list.getAdapter().getCount());

        View first = list.getAdapter().getView(0, null, list);
        View last = list.getAdapter().getView(113, null, list);
        assertEquals("الفاتحة", ((TextView) first.findViewById(R.id.SuraName)).getText().toString());
        assertEquals("الناس", ((TextView) last.findViewById(R.id.SuraName)).getText().toString());
        assertEquals(R.drawable.ic_favorite_choosed, iconOf(first, R.id.favbtnid));
        // The first sura has no download flag and shows ic_down, while the last, flagged in
        // "down", shows ic_redown.
        assertEquals(R.drawable.ic_down, iconOf(first, R.id.downid));
        assertEquals(R.drawable.ic_choose_favorite, iconOf(last, R.id.favbtnid));
        assertEquals(R.drawable.ic_redown, iconOf(last, R.id.downid));
    }
}
