/*
 * Drives the sura list screen under Robolectric and checks what each user action produces: the
 * rows the list adapter holds, the flags stored in the "fav" shared preferences, the intents the
 * shadow application records, and toasts. Each test builds MainActivity through setup() and acts
 * through the same views and menu callbacks a tap would reach. Then it reads results back from
 * those stores. The helpers wrap the repeated steps: clickMenu builds a fresh menu for every call,
 * and type sets the query and drains the main looper so filtering has finished before any
 * assertion.
 */
package com.calviza.pishawa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.internal.view.menu.ActionMenuItem;
import com.android.internal.view.menu.MenuBuilder;

import app.quran.Sura;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen's jobs: search, favourites, the favourites screen, opening a sura and the menu. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {

    /**
     * Set in setUp for every test; favPref and the queues of started activities and services are
     * read through it.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // playerService is a static field, so a value left by an earlier test in the same run
        // would otherwise carry into this one.
        SuraPlayer.playerService = null;
    }

    private static MainActivity startMain() {
        // setup() runs the activity through create, start, resume and visible, so the list and the
        // search view exist before a test touches them.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Builds the options menu as the action bar does and selects one of its items. */
    private static void clickMenu(MainActivity activity, int itemId) {
        // A new menu for each call, so every click sees only the items that onCreateOptionsMenu
        // adds, not ones left from an earlier click.
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        // FEATURE_OPTIONS_PANEL makes Activity.onMenuItemSelected hand the item on to
        // onOptionsItemSelected, the path a tap on the action bar takes.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(itemId));
    }

    private static View row(ListView list, int position) {
        // A null convertView asks the adapter for a newly built row instead of a recycled one, so
        // the returned view belongs to the test.
        return list.getAdapter().getView(position, null, list);
    }

    private static int favIcon(View row) {
        // Robolectric's shadow drawable records the resource it was created from, so the heart can
        // be compared with R.drawable constants.
        return shadowOf(((ImageView) row.findViewById(R.id.favbtnid)).getDrawable()).getCreatedFromResId();
    }

    private int favPref(String title) {
        // -1 is returned only when the title key was never written, which keeps it apart from a
        // stored 0.
        return app.getSharedPreferences("fav", Context.MODE_PRIVATE).getInt(title, -1);
    }

    private static String[] titles(ListView list) {
        // Reads the adapter in order, so after filtering the array shows both which suras survived
        // and in what order they appear.
        String[] titles = new String[list.getAdapter().getCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = ((Sura) list.getAdapter().getItem(i)).title;
        }
        return titles;
    }

    private static void type(MainActivity activity, String query) {
        // Submit is false, so this changes only the text, as a keystroke does; the idle runs
        // whatever the change posted to the main looper, such as filter results.
        activity.searchView.setQuery(query, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Search

    @Test
    public void searchFiltersTheListOnEveryKeystroke() {
        MainActivity activity = startMain();
        // Search is opened through its menu item first, as a user would open it, before any text
        // is typed.
        clickMenu(activity, R.id.searchforsura);
        ListView list = activity.findViewById(R.id.suralist);

        type(activity, "الف");
        assertArrayEquals(new String[] {"الفاتحة", "الفرقان", "الفتح", "الفجر", "الفيل", "الفلق"}, titles(list));
        // Adding one letter narrows the six matches to one, so the list is filtered again on every
        // change rather than only on submit.
        type(activity, "الفت");
        assertArrayEquals(new String[] {"الفتح"}, titles(list));
        // The single remaining row is at adapter position 0 but still reports sura 48, so items
        // keep their own number after filtering.
        assertEquals(48, ((Sura) list.getAdapter().getItem(0)).number);
    }

    @Test
    public void clearingTheQueryBringsBackAll114Rows() {
        MainActivity activity = startMain();
        clickMenu(activity, R.id.searchforsura);
        ListView list = activity.findViewById(R.id.suralist);

        type(activity, "الناس");
        assertEquals(1, list.getAdapter().getCount());
        // An empty query restores all 114 in sura order: row 0 is the first sura and row 113 the
        // last.
        type(activity, "");
        assertEquals(114, list.getAdapter().getCount());
        assertEquals("الفاتحة", titles(list)[0]);
        assertEquals("الناس", titles(list)[113]);
    }

    @Test
    public void backCollapsesAnOpenSearchThenLeavesTheScreen() {
        MainActivity activity = startMain();
        clickMenu(activity, R.id.searchforsura);
        // Expands the field as the action view would, so the first back press has an open search
        // to collapse.
        activity.searchView.onActionViewExpanded();
        assertFalse(activity.searchView.isIconified());

        // The first back press only collapses the search and keeps the screen; only the second
        // press finishes it.
        activity.onBackPressed();
        assertTrue(activity.searchView.isIconified());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    // Favourites on the main list

    @Test
    public void heartOnTheMainListStoresTheFavouriteAndSurvivesARestart() {
        ListView list = startMain().findViewById(R.id.suralist);
        // Adapter position 1 is sura 2; favrela is the row's clickable heart area, and the flag is
        // stored under the sura's title with value 1.
        View row = row(list, 1);
        row.findViewById(R.id.favrela).performClick();
        assertEquals(1, favPref("البقرة"));
        assertEquals(R.drawable.ic_favorite_choosed, favIcon(row));

        // A second activity built in the same test reads the same preferences, standing in for a
        // restart of the screen.
        ListView restarted = startMain().findViewById(R.id.suralist);
        row = row(restarted, 1);
        assertEquals(R.drawable.ic_favorite_choosed, favIcon(row));
        row.findViewById(R.id.favrela).performClick();
        // Unmarking writes 0 instead of removing the key, so favPref returns 0 here and not -1.
        assertEquals(0, favPref("البقرة"));
        assertEquals(R.drawable.ic_choose_favorite, favIcon(row));
    }

    // The favourites screen

    @Test
    public void favouritesScreenListsTheFavouritesInSuraOrderTogglesAndLeavesByUp() {
        MainActivity main = startMain();
        ListView list = main.findViewById(R.id.suralist);
        // Positions 113, 97 and 0 are suras 114, 98 and 1, marked in reverse order, so the
        // expected order 1, 98, 114 shows the favourites screen sorts by sura number.
        for (int position : new int[] {113, 97, 0}) {
            row(list, position).findViewById(R.id.favrela).performClick();
        }
        clickMenu(main, R.id.favouritelist);
        // The menu starts an activity rather than switching views; the recorded intent is passed
        // into buildActivity so the favourites screen gets exactly what was sent.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(FavoritesList.class.getName(), opened.getComponent().getClassName());

        FavoritesList favourites = Robolectric.buildActivity(FavoritesList.class, opened).setup().get();
        TextView title = favourites.getActionBar().getCustomView().findViewById(R.id.actionbar_textview);
        assertEquals(app.getString(R.string.favouritelisttitle), title.getText().toString());
        ListView favList = favourites.findViewById(R.id.favlist);
        assertEquals(3, favList.getAdapter().getCount());
        int[] numbers = new int[3];
        for (int i = 0; i < 3; i++) {
            Sura sura = (Sura) favList.getAdapter().getItem(i);
            // A favourite's title must match the main list's row at number - 1, tying each row
            // position to its sura number.
            assertEquals(((Sura) list.getAdapter().getItem(sura.number - 1)).title, sura.title);
            numbers[i] = sura.number;
        }
        assertArrayEquals(new int[] {1, 98, 114}, numbers);

        View first = row(favList, 0);
        // Unmarking from this screen writes 0 and swaps the icon; the test does not require the
        // row to leave the list.
        first.findViewById(R.id.favrela).performClick();
        assertEquals(0, favPref("الفاتحة"));
        assertEquals(R.drawable.ic_choose_favorite, favIcon(first));

        // An item with android.R.id.home stands in for a tap on the Up arrow.
        favourites.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL,
                new ActionMenuItem(favourites, 0, android.R.id.home, 0, 0, ""));
        assertTrue(favourites.isFinishing());
    }

    // Opening a sura

    @Test
    public void tappingARowStartsThePlayerServiceThenOpensThePlayer() {
        ListView list = startMain().findViewById(R.id.suralist);
        // Row 35 is sura 36; SuraItemRe is the row's tap target, which starts the service and then
        // the player.
        row(list, 35).findViewById(R.id.SuraItemRe).performClick();
        assertOpensPlayer("36", "يس");

        // Writing the flag directly makes sura 108 the only favourite, so it is row 0 on a
        // favourites screen built without an intent.
        app.getSharedPreferences("fav", Context.MODE_PRIVATE).edit().putInt("الكوثر", 1).commit();
        ListView favList = Robolectric.buildActivity(FavoritesList.class).setup().get().findViewById(R.id.favlist);
        row(favList, 0).findViewById(R.id.SuraItemRe).performClick();
        assertOpensPlayer("108", "الكوثر");
    }

    /**
     * Services and activities are recorded in separate queues, so this checks that each was
     * started but not which came first.
     */
    private void assertOpensPlayer(String position, String name) {
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(SuraPlayerService.class.getName(), service.getComponent().getClassName());
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(SuraPlayer.class.getName(), player.getComponent().getClassName());
        // The number travels as a plain decimal string, for example "36", with no zero padding.
        assertEquals(position, player.getStringExtra("suraposid"));
        assertEquals(name, player.getStringExtra("suraname"));
    }

    // The menu

    @Test
    public void menuSharesTheAppShowsMoreAppsRatesAndContactsUs() {
        MainActivity activity = startMain();

        // Sharing goes through a chooser whose wrapped intent is a plain-text ACTION_SEND with the
        // share text followed by the store link.
        clickMenu(activity, R.id.shareappmenu);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(app.getString(R.string.share_via), chooser.getStringExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(app.getString(R.string.share_app_txt)
                + " https://play.google.com/store/apps/details?id=com.calviza.pishawa",
                send.getStringExtra(Intent.EXTRA_TEXT));

        clickMenu(activity, R.id.moreappmenu);
        // The market URI is built from the activity's own moreAppsQuery, so the test follows
        // whatever query it holds.
        assertEquals(Uri.parse("market://search?q=" + activity.moreAppsQuery),
                shadowOf(app).getNextStartedActivity().getData());

        clickMenu(activity, R.id.ratappmenu);
        Intent rate = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=com.calviza.pishawa"), rate.getData());

        // Contact opens a chooser over ACTION_SENDTO with a bare mailto: URI; the recipient,
        // subject and body all come from string resources.
        clickMenu(activity, R.id.contactus);
        chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getString(R.string.sendny), chooser.getStringExtra(Intent.EXTRA_TITLE).toString());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:"), mail.getData());
        assertArrayEquals(new String[] {app.getString(R.string.email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(app.getString(R.string.emailsunject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(app.getString(R.string.emailmsg), mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void menuFallsBackToTheWebStoreAndToastsWhenNoEmailAppCanSend() {
        MainActivity activity = startMain();
        // With checkActivities(true), startActivity throws when nothing resolves the intent; only
        // the web search below is given a handler.
        shadowOf(app).checkActivities(true);
        Intent webSearch = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/search?q=" + activity.moreAppsQuery));
        // A made-up browser registered only for the web search URL, so the market URI and the mail
        // intent stay unresolved.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(webSearch, browser);

        clickMenu(activity, R.id.moreappmenu);
        // With no market handler, more apps falls back to the same search on the web store.
        assertEquals(webSearch.getData(), shadowOf(app).getNextStartedActivity().getData());

        clickMenu(activity, R.id.contactus);
        // With no email app, nothing is started and the noemailapp message is toasted.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(app.getString(R.string.noemailapp), ShadowToast.getTextOfLatestToast());
    }
}
