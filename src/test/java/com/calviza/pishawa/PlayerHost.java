package com.calviza.pishawa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part for the player tests: media info for every data source, the real
 * SuraPlayerService behind bindService, and the static player state a test before left behind.
 */
final class PlayerHost {
    /** Every sura lasts one minute. */
    static final int DURATION_MS = 60_000;

    private PlayerHost() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Clears the static state and gives MediaPlayer a length for any file or URL. */
    static void reset() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(DURATION_MS, 0));
        // A call in the wrong state puts the player into its error state, as on a device.
        System.setProperty("robolectric.shadowMediaPlayer.invalidStateBehavior", "EMULATE");
        SuraPlayer.mediaPlayer = new MediaPlayer();
        SuraPlayer.currentSuraNumber = 0;
        SuraPlayer.loadedSuraNumber = 0;
        SuraPlayer.preparing = false;
        SuraPlayer.repeatSura = false;
        SuraPlayer.shuffleSura = false;
        SuraPlayer.suraName = null;
        SuraPlayer.playerService = null;
        SuraPlayerService.mediaSession = null;
        SuraPlayerService.pausedByFocus = false;
        MainActivity.suraList = null;
    }

    /** Creates the service as the system does and lets bindService reach the binder it returns. */
    static SuraPlayerService createService() {
        SuraPlayerService service = Robolectric.buildService(SuraPlayerService.class).create().get();
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), SuraPlayerService.class), service.onBind(null));
        return service;
    }

    /** The intent a sura row opens the player screen with. */
    static Intent intent(int number, String name) {
        return new Intent(app(), SuraPlayer.class)
                .putExtra("suraposid", String.valueOf(number)).putExtra("suraname", name);
    }

    /** Opens the player screen with the extras a sura row puts in its intent. */
    static SuraPlayer open(int number, String name) {
        return open(intent(number, name));
    }

    static SuraPlayer open(Intent intent) {
        SuraPlayer player = Robolectric.buildActivity(SuraPlayer.class, intent).setup().get();
        idle();
        return player;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The streaming URL of sura NNN. */
    static DataSource stream(String nnn) {
        return DataSource.toDataSource(app().getString(R.string.sura_url) + nnn + ".mp3");
    }

    static DataSource playing() {
        return shadowOf(SuraPlayer.mediaPlayer).getDataSource();
    }

    static int savedSura() {
        return app().getSharedPreferences("currsu_pref", Context.MODE_PRIVATE).getInt("currsura", 0);
    }

    /** The posted notification with id 1, or null. */
    static Notification notification() {
        return shadowOf(app().getSystemService(NotificationManager.class)).getNotification(1);
    }

    /** The broadcast action the notification's action at index sends. */
    static String actionOf(Notification notification, int index) {
        return shadowOf(notification.actions[index].actionIntent).getSavedIntent().getAction();
    }
}
