/*
 * Exercises the player screen with the real SuraPlayerService bound behind it and Robolectric's
 * shadow MediaPlayer standing in for audio. Each test starts from PlayerHost.reset, which clears
 * the static player state and gives every data source a one-minute length. Then it opens
 * SuraPlayer with a sura number and name, clicks its cards, and advances the paused main looper so
 * preparation, the progress loop and completion can run. Results are read from SuraPlayer's static
 * fields, the shadow player's data source, the sura saved in "currsu_pref", the posted
 * notification and the recorded broadcasts.
 */
package com.calviza.pishawa;

import static com.calviza.pishawa.PlayerHost.actionOf;
import static com.calviza.pishawa.PlayerHost.app;
import static com.calviza.pishawa.PlayerHost.idle;
import static com.calviza.pishawa.PlayerHost.notification;
import static com.calviza.pishawa.PlayerHost.open;
import static com.calviza.pishawa.PlayerHost.playing;
import static com.calviza.pishawa.PlayerHost.savedSura;
import static com.calviza.pishawa.PlayerHost.stream;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {
    /**
     * The broadcast the screen is expected to send after a pause or play click.
     */
    private static final String UPDATE_SURA_UI = "com.calviza.pishawa.UPDATE_SURA_UI";

    /**
     * A fresh instance each test, registered for bindService in setUp, so the screen binds to this
     * one.
     */
    private SuraPlayerService service;

    @Before
    public void setUp() {
        PlayerHost.reset();
        service = PlayerHost.createService();
    }

    private static String title(SuraPlayer player) {
        return ((TextView) player.getActionBar().getCustomView().findViewById(R.id.actionbar_textview))
                .getText().toString();
    }

    /**
     * Both texts carry a leading word before the name, while the stream uses the zero-padded
     * number and the saved sura the plain int: "002" versus 2.
     */
    private static void assertShows(SuraPlayer player, String name, String nnn) {
        assertEquals("سورة " + name, title(player));
        assertEquals("سورة " + name, player.suraNameText.getText().toString());
        assertEquals(stream(nnn), playing());
        assertTrue(SuraPlayer.mediaPlayer.isPlaying());
        assertEquals(Integer.parseInt(nnn), savedSura());
    }

    private static int iconOf(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /**
     * Scans every broadcast recorded since the start or the last clearBroadcastIntents.
     */
    private static boolean sent(String action) {
        List<Intent> sent = shadowOf(app()).getBroadcastIntents();
        return sent.stream().anyMatch(intent -> action.equals(intent.getAction()));
    }

    @Test
    public void openingASuraFromItsRowShowsItsTitleAndPlaysIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.suralist);
        // Clicking a real row supplies the player intent, so its extras are the ones the main list
        // actually builds.
        list.getAdapter().getView(1, null, list).findViewById(R.id.SuraItemRe).performClick();
        assertEquals(SuraPlayerService.class.getName(),
                shadowOf(app()).getNextStartedService().getComponent().getClassName());

        SuraPlayer player = open(shadowOf(app()).getNextStartedActivity());

        assertShows(player, "البقرة", "002");
        assertTrue(((AnimationDrawable) player.findViewById(R.id.suraplayerlayout).getBackground()).isRunning());
        assertSame(service, SuraPlayer.playerService);
        // 60000 ms shows as hours:minutes:seconds, "00:01:00"; the seek bar's max is the duration
        // in milliseconds.
        assertEquals("00:01:00", player.durationText.getText().toString());
        assertEquals(PlayerHost.DURATION_MS, player.seekBar.getMax());
        // 1500 ms of looper time lets the progress loop run; a position of at least 1000 ms shows
        // as whole seconds, "00:00:01".
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertTrue(player.seekBar.getProgress() >= 1000);
        assertEquals("00:00:01", player.positionText.getText().toString());
    }

    @Test
    public void aStreamThatTakesTimeToLoadDoesNotHoldTheScreen() {
        // A 3000 ms preparation delay, so the stream is not ready until the clock moves that far.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(PlayerHost.DURATION_MS, 3000));
        long opened = SystemClock.uptimeMillis();

        SuraPlayer player = open(2, "البقرة");

        // Opening must return in under 3000 ms of uptime, so the screen does not wait for
        // preparation; meanwhile the pause card is shown.
        assertTrue(SystemClock.uptimeMillis() - opened < 3000);
        assertEquals(View.VISIBLE, player.pauseCard.getVisibility());
        // Once the delay has passed, playback runs and the notification's second action has become
        // PAUSE.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertShows(player, "البقرة", "002");
        assertEquals("00:01:00", player.durationText.getText().toString());
        assertEquals("com.calviza.pishawa.PAUSE", actionOf(notification(), 1));
    }

    @Test
    public void aSuraThatFailsToLoadBringsBackThePlayCard() {
        SuraPlayer player = open(2, "البقرة");
        // Setting sura 3's stream as the data source now throws, as an unreachable file would.
        ShadowMediaPlayer.addException(stream("003"), new IOException("offline"));

        // A failed load leaves the player stopped with the play card back in place.
        player.nextCard.performClick();
        idle();
        assertFalse(SuraPlayer.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, player.playCard.getVisibility());
        assertEquals(View.GONE, player.pauseCard.getVisibility());

        // A stream that never answers and then reports an error stays on its sura.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(PlayerHost.DURATION_MS, -1));
        player.nextCard.performClick();
        // A failure reported while preparing leaves the current sura where it is: the first failed
        // step already moved it to 3, so this one lands on 4.
        shadowOf(SuraPlayer.mediaPlayer).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        idle();
        assertEquals(4, SuraPlayer.currentSuraNumber);
        assertEquals(stream("004"), playing());
        assertEquals(View.VISIBLE, player.playCard.getVisibility());
        assertEquals(View.GONE, player.pauseCard.getVisibility());
    }

    @Test
    public void leavingTheScreenStopsItsProgressLoop() {
        ActivityController<SuraPlayer> controller =
                Robolectric.buildActivity(SuraPlayer.class, PlayerHost.intent(2, "البقرة")).setup();
        idle();
        SuraPlayer player = controller.get();

        // After the activity is torn down, the seek bar captured then must not move for 1500 ms,
        // even though playback itself goes on.
        controller.pause().stop().destroy();
        int progress = player.seekBar.getProgress();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);

        assertTrue(SuraPlayer.mediaPlayer.isPlaying());
        assertEquals(progress, player.seekBar.getProgress());
    }

    @Test
    public void pauseAndPlaySwapTheCardsAndRefreshTheNotification() {
        SuraPlayer player = open(2, "البقرة");

        player.pauseCard.performClick();
        idle();
        assertFalse(SuraPlayer.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, player.playCard.getVisibility());
        assertEquals(View.GONE, player.pauseCard.getVisibility());
        assertEquals("com.calviza.pishawa.PLAY", actionOf(notification(), 1));
        assertTrue(sent(UPDATE_SURA_UI));

        // Cleared so the next check sees only the broadcast caused by the play click.
        shadowOf(app()).clearBroadcastIntents();
        player.playCard.performClick();
        idle();
        assertTrue(SuraPlayer.mediaPlayer.isPlaying());
        assertEquals(View.GONE, player.playCard.getVisibility());
        assertEquals(View.VISIBLE, player.pauseCard.getVisibility());
        assertEquals("com.calviza.pishawa.PAUSE", actionOf(notification(), 1));
        assertTrue(sent(UPDATE_SURA_UI));
    }

    @Test
    public void nextAndPreviousStepOneSura() {
        SuraPlayer player = open(2, "البقرة");

        player.nextCard.performClick();
        idle();
        assertShows(player, "آل عمران", "003");

        // Two clicks from sura 3 reach sura 1; the looper is idled only once, after both.
        player.previousCard.performClick();
        player.previousCard.performClick();
        idle();
        assertShows(player, "الفاتحة", "001");
    }

    @Test
    public void nextAndPreviousWrapAroundTheEnds() {
        SuraPlayer player = open(114, "الناس");

        // Next from 114 wraps to 1, and previous from 1 wraps back to 114.
        player.nextCard.performClick();
        idle();
        assertShows(player, "الفاتحة", "001");

        player.previousCard.performClick();
        idle();
        assertShows(player, "الناس", "114");
    }

    @Test
    public void repeatAndShuffleExcludeEachOther() {
        SuraPlayer player = open(2, "البقرة");

        player.repeatCard.performClick();
        assertTrue(SuraPlayer.repeatSura);
        assertEquals(app().getString(R.string.repeatsura), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_repeat_clicled, iconOf(player.repeatImage));

        // Turning shuffle on turns repeat off and resets its icon; turning repeat back on does the
        // same to shuffle.
        player.shuffleCard.performClick();
        assertTrue(SuraPlayer.shuffleSura);
        assertFalse(SuraPlayer.repeatSura);
        assertEquals(app().getString(R.string.shufflesura), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_shuffle_clicked, iconOf(player.shuffleImage));
        assertEquals(R.drawable.ic_repeat, iconOf(player.repeatImage));

        player.repeatCard.performClick();
        assertTrue(SuraPlayer.repeatSura);
        assertFalse(SuraPlayer.shuffleSura);
        assertEquals(R.drawable.ic_shuffle, iconOf(player.shuffleImage));

        player.repeatCard.performClick();
        assertFalse(SuraPlayer.repeatSura);
        assertEquals(app().getString(R.string.repeatdis), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_repeat, iconOf(player.repeatImage));

        // Shuffle is off at this point, so the first click turns it on and the second off, leaving
        // the disabled toast last.
        player.shuffleCard.performClick();
        player.shuffleCard.performClick();
        assertFalse(SuraPlayer.shuffleSura);
        assertEquals(app().getString(R.string.shuffledis), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_shuffle, iconOf(player.shuffleImage));
    }

    @Test
    public void draggingTheSeekBarSeeksThePlayer() {
        SuraPlayer player = open(2, "البقرة");

        // Calls the listener directly with fromUser true, as a drag would; 30000 ms is expected to
        // show as "00:00:30".
        shadowOf(player.seekBar).getOnSeekBarChangeListener().onProgressChanged(player.seekBar, 30_000, true);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        assertTrue(SuraPlayer.mediaPlayer.getCurrentPosition() >= 30_000);
        assertTrue(player.seekBar.getProgress() >= 30_000);
        assertEquals("00:00:30", player.positionText.getText().toString());
    }

    @Test
    public void theEndOfASuraPlaysTheNextOne() {
        SuraPlayer player = open(2, "البقرة");

        // Advancing exactly the one-minute duration lets sura 2 complete, and the next sura, 3,
        // starts.
        ShadowLooper.idleMainLooper(PlayerHost.DURATION_MS, TimeUnit.MILLISECONDS);

        assertShows(player, "آل عمران", "003");
    }

    @Test
    public void repeatReplaysTheSuraAndShufflePicksOneOfThe114() {
        SuraPlayer player = open(2, "البقرة");
        player.repeatCard.performClick();
        // With repeat on, completion restarts sura 2 from near the start instead of moving on.
        ShadowLooper.idleMainLooper(PlayerHost.DURATION_MS, TimeUnit.MILLISECONDS);
        assertShows(player, "البقرة", "002");
        assertTrue(SuraPlayer.mediaPlayer.getCurrentPosition() < 1000);

        player.shuffleCard.performClick();
        ShadowLooper.idleMainLooper(PlayerHost.DURATION_MS, TimeUnit.MILLISECONDS);
        int picked = SuraPlayer.currentSuraNumber;
        assertTrue(picked >= 1 && picked <= 114);
        // Fills the static list so the expected title can be read at picked - 1; %03d pads the
        // number, for example 7 to "007".
        SuraPlayer.initSuraList();
        assertShows(player, SuraPlayer.suraList.get(picked - 1).title, String.format("%03d", picked));
    }
}
