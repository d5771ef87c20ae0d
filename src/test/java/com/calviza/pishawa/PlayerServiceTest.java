/*
 * Checks the outward side of SuraPlayerService: the foreground media notification, the receiver
 * for the app's control broadcasts, the media session with its transport controls, and audio
 * focus. Each test resets the static player state through PlayerHost and binds a fresh service. It
 * then acts by sending broadcasts, calling session callbacks or the focus listener, and idles the
 * main looper before it reads the shadow MediaPlayer, the saved sura, notification id 1 and the
 * session's state. The framework session and its last playback state are reached through internal
 * fields of SuraPlayerService.mediaSession.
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
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.SystemClock;
import android.view.View;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PlayerServiceTest {
    /**
     * The action strings carried by the notification's buttons and handled by the service's
     * receiver.
     */
    private static final String PLAY = "com.calviza.pishawa.PLAY";
    private static final String PAUSE = "com.calviza.pishawa.PAUSE";
    private static final String NEXT = "com.calviza.pishawa.NEXT";
    private static final String PREV = "com.calviza.pishawa.PREV";
    private static final String CLOSE = "com.calviza.pishawa.CLOSE";

    private SuraPlayerService service;

    @Before
    public void setUp() {
        PlayerHost.reset();
        service = PlayerHost.createService();
    }

    private static void send(String action) {
        app().sendBroadcast(new Intent(action));
        // Broadcasts are delivered through the main looper, so idling here makes the receiver run
        // before the caller asserts.
        idle();
    }

    private static MediaSession session() {
        // The platform MediaSession held inside mediaSession's internal fields.
        return SuraPlayerService.mediaSession.mImpl.mSessionFwk;
    }

    /** The state the framework session was last given. */
    private static int sessionState() {
        // Read straight from the session's field, so it is the state the service last set on it.
        PlaybackState state = ReflectionHelpers.getField(session(), "mPlaybackState");
        return state.getState();
    }

    private static AudioManager.OnAudioFocusChangeListener focusListener() {
        // The listener given with the most recent focus request, which is the service's own.
        return shadowOf(app().getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener;
    }

    @Test
    public void theNotificationShowsTheSuraWithItsControlsAndReopensThePlayer() {
        open(2, "البقرة");

        Notification notification = notification();
        // The notification posted as id 1 is the same object the service went into the foreground
        // with.
        assertSame(notification, shadowOf(service).getLastForegroundNotification());
        assertEquals("البقرة", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        String[] titles = Arrays.stream(notification.actions).map(a -> a.title.toString()).toArray(String[]::new);
        assertArrayEquals(new String[] {"Previous", "Play", "Next", "Close"}, titles);
        assertArrayEquals(new String[] {PREV, PAUSE, NEXT, CLOSE}, new String[] {actionOf(notification, 0),
                actionOf(notification, 1), actionOf(notification, 2), actionOf(notification, 3)});
        // Actions 0 to 2, previous, play or pause, and next, are the ones kept in the compact
        // view; close is left out.
        assertArrayEquals(new int[] {0, 1, 2}, notification.extras.getIntArray(Notification.EXTRA_COMPACT_ACTIONS));
        assertEquals(session().getSessionToken(), notification.extras.getParcelable(Notification.EXTRA_MEDIA_SESSION));
        assertEquals("البقرة", SuraPlayerService.mediaSession.mImpl.mMetadata.mMetadataFwk.getString(MediaMetadata.METADATA_KEY_TITLE));
        assertEquals(PlaybackState.STATE_PLAYING, sessionState());

        // The content intent reopens the screen while the same stream keeps playing, without a
        // restart.
        SuraPlayer reopened = open(shadowOf(notification.contentIntent).getSavedIntent());
        assertEquals("سورة البقرة", reopened.suraNameText.getText().toString());
        assertEquals(stream("002"), playing());
        assertTrue(SuraPlayer.mediaPlayer.isPlaying());
    }

    @Test
    public void broadcastsDriveThePlayerAndTheOpenScreenFollows() {
        SuraPlayer player = open(2, "البقرة");

        send(PAUSE);
        assertFalse(SuraPlayer.mediaPlayer.isPlaying());
        // While paused, the notification's second action is swapped from PAUSE to PLAY, and the
        // open screen shows its play card.
        assertEquals(PLAY, actionOf(notification(), 1));
        assertEquals(View.VISIBLE, player.playCard.getVisibility());

        send(PLAY);
        assertTrue(SuraPlayer.mediaPlayer.isPlaying());
        assertEquals(PAUSE, actionOf(notification(), 1));
        assertEquals(View.VISIBLE, player.pauseCard.getVisibility());

        send(NEXT);
        assertEquals(stream("003"), playing());
        // A skip updates the saved sura, the open screen's name and the notification title
        // together.
        assertEquals(3, savedSura());
        assertEquals("سورة آل عمران", player.suraNameText.getText().toString());
        assertEquals("آل عمران", notification().extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        send(PREV);
        assertEquals(stream("002"), playing());
        assertEquals(2, savedSura());
        assertEquals("سورة البقرة", player.suraNameText.getText().toString());
    }

    @Test
    public void skippingLoadsTheStreamWithoutHoldingTheMainThread() {
        SuraPlayer player = open(2, "البقرة");
        // The delay is set after opening, so only the skip has to wait for preparation.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(PlayerHost.DURATION_MS, 3000));
        long sent = SystemClock.uptimeMillis();

        send(NEXT);

        // The receiver returns in under 3000 ms, and the screen already shows the new name before
        // the stream is ready.
        assertTrue(SystemClock.uptimeMillis() - sent < 3000);
        assertEquals("سورة آل عمران", player.suraNameText.getText().toString());
        // Moves Robolectric's clock past the delay; the idle then runs the preparation that was
        // due.
        SystemClock.sleep(3000);
        idle();
        assertTrue(SuraPlayer.mediaPlayer.isPlaying());
        assertEquals(stream("003"), playing());
        assertEquals("آل عمران", notification().extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(PAUSE, actionOf(notification(), 1));
        assertEquals(View.VISIBLE, player.pauseCard.getVisibility());
        assertEquals("00:01:00", player.durationText.getText().toString());
    }

    @Test
    public void onlyThisAppsBroadcastsReachTheControls() {
        // Finds the registration of the service's controlReceiver among those the shadow
        // application recorded.
        ShadowApplication.Wrapper registration = shadowOf(app()).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.broadcastReceiver == service.controlReceiver).findFirst().get();

        // The flags must include RECEIVER_NOT_EXPORTED, so the receiver is registered as not
        // exported.
        assertEquals(Context.RECEIVER_NOT_EXPORTED, registration.flags & Context.RECEIVER_NOT_EXPORTED);
    }

    @Test
    public void withNoSuraInMemoryTheSavedOneIsRestoredAndSkipsWrapAround() {
        // No screen is opened and the state is reset, so sura 1 saved in "currsu_pref" is the only
        // sura known.
        app().getSharedPreferences("currsu_pref", Context.MODE_PRIVATE).edit().putInt("currsura", 1).commit();

        // Previous from the restored sura 1 wraps to 114 and saves it; next then wraps back to 1.
        send(PREV);
        assertEquals(stream("114"), playing());
        assertEquals("الناس", SuraPlayer.suraName);
        assertEquals(114, savedSura());

        send(NEXT);
        assertEquals(stream("001"), playing());
        assertEquals("الفاتحة", SuraPlayer.suraName);
        assertEquals(1, savedSura());
    }

    @Test
    public void closePausesRemovesTheNotificationAndLeavesTheForeground() {
        open(2, "البقرة");

        send(CLOSE);

        assertFalse(SuraPlayer.mediaPlayer.isPlaying());
        // Close cancels notification 1, stops the foreground state, and abandons the same focus
        // request the service made.
        assertNull(notification());
        assertTrue(shadowOf(service).isForegroundStopped());
        assertSame(service.audioFocusRequest,
                shadowOf(app().getSystemService(AudioManager.class)).getLastAbandonedAudioFocusRequest());
    }

    @Test
    public void transportControlsSendTheSameBroadcasts() {
        open(2, "البقرة");
        // The stub that receives transport controls from other processes; each call must act as
        // the matching broadcast does.
        MediaSession.CallbackStub controls = ReflectionHelpers.getField(session(), "mCbStub");
        String caller = "com.android.systemui";

        controls.onPause(caller, 0, 0);
        idle();
        assertFalse(SuraPlayer.mediaPlayer.isPlaying());

        controls.onPlay(caller, 0, 0);
        idle();
        assertTrue(SuraPlayer.mediaPlayer.isPlaying());

        controls.onNext(caller, 0, 0);
        idle();
        assertEquals(stream("003"), playing());

        controls.onPrevious(caller, 0, 0);
        idle();
        assertEquals(stream("002"), playing());

        // Seeking through the session moves playback to at least 30000 ms, as dragging the seek
        // bar does.
        controls.onSeekTo(caller, 0, 0, 30_000);
        idle();
        assertTrue(SuraPlayer.mediaPlayer.getCurrentPosition() >= 30_000);
    }

    @Test
    public void losingAudioFocusPausesAndRegainingItResumes() {
        open(2, "البقرة");

        // A transient loss pauses playback and the session reports paused; a gain then resumes it,
        // and a full loss pauses again.
        focusListener().onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(SuraPlayer.mediaPlayer.isPlaying());
        assertEquals(PlaybackState.STATE_PAUSED, sessionState());

        focusListener().onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(SuraPlayer.mediaPlayer.isPlaying());
        assertEquals(PlaybackState.STATE_PLAYING, sessionState());

        focusListener().onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(SuraPlayer.mediaPlayer.isPlaying());
        assertEquals(PlaybackState.STATE_PAUSED, sessionState());
    }

    @Test
    public void regainingFocusDoesNotUndoAPauseByTheUser() {
        SuraPlayer player = open(2, "البقرة");
        player.pauseCard.performClick();
        idle();

        // The user's pause was not caused by focus loss, so regaining focus leaves playback
        // paused.
        focusListener().onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);

        assertFalse(SuraPlayer.mediaPlayer.isPlaying());
    }
}
