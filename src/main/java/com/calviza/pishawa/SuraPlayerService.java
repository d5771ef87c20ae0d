/*
 * Plays numbered sura recordings 1 to 114 in a bound service, using a downloaded MP3 when one
 * exists and a URL otherwise. It mirrors playback in a media notification, a media session and
 * audio focus handling. The player, the loaded number, the name and the preparing flag are static
 * members of SuraPlayer, so this service and that class read and write the same values.
 * Notification buttons and session callbacks broadcast custom actions, which controlReceiver turns
 * into pause, play, skip or close. A skip sets suraName, then prepareSura picks audioPath and the
 * source type, then startPlayback prepares the player asynchronously; its prepared listener starts
 * the player and refreshes the notification.
 */
package com.calviza.pishawa;

import static com.calviza.pishawa.SuraPlayer.currentSuraNumber;
import static com.calviza.pishawa.SuraPlayer.loadedSuraNumber;
import static com.calviza.pishawa.SuraPlayer.mediaPlayer;
import static com.calviza.pishawa.SuraPlayer.mediaSourceType;
import static com.calviza.pishawa.SuraPlayer.preparing;
import static com.calviza.pishawa.SuraPlayer.suraName;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.MediaPlayer;
import android.media.session.MediaSession;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.quran.PathBuilder2;
import app.quran.Sura;

import util.FileNamePathBuilder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

/**
 * Implementing the focus listener lets the service itself be passed to the older requestAudioFocus
 * overload used below Android 8. Android 8 and later use a separate anonymous listener attached to
 * audioFocusRequest.
 */
public class SuraPlayerService extends Service implements AudioManager.OnAudioFocusChangeListener{
    /**
     * Exactly one binder exists per service instance, and onBind returns the same object to every
     * client. Because it is a plain Binder subclass, getService hands out the live object only to
     * clients in the same process.
     */
    public final LocalBinder binder = new LocalBinder();
    // Meta
    public static MediaSessionCompat mediaSession;
    /**
     * Holds the last state pushed to the session. The skip branches, seekTo, both focus listeners
     * and updateNotification each overwrite it right before calling setPlaybackState.
     */
    public static PlaybackStateCompat playbackState;
    /**
     * Replaced with a fresh builder on every Android 8 and later refresh. Its bundle, not a built
     * object, becomes the session metadata.
     */
    public MediaMetadataCompat.Builder metadataBuilder;
    // notification
    public NotificationManager notificationManager;
    /**
     * Assigned in both branches of updateNotification. The Android 8 and later notification is
     * built from a separate local builder, so this field only feeds the pre-8 path.
     */
    public NotificationCompat.Builder notificationBuilder;
    /**
     * Keeps the last Android 8 and later notification. The background path in updateNotification
     * can then re-post it with notify(1, ...) without calling startForeground. The pre-8 branch
     * builds into a local variable of the same name, so this field is not updated there.
     */
    public static Notification notification;
    /**
     * Assigned only inside updateNotification, so it stays null until the first refresh. onDestroy
     * tests for null before abandoning focus.
     */
    public AudioManager audioManager;
    /**
     * Built on the first refresh on Android 8 and later and reused, so each refresh asks again
     * with the same listener and a new one never takes focus from the last.
     */
    public AudioFocusRequest audioFocusRequest;
    /**
     * Set together with playPauseIntent in one step, so the icon and the broadcast always match. A
     * playing player gets the pause icon with a PAUSE broadcast; a paused player gets the play
     * icon with a PLAY broadcast.
     */
    public static int playPauseIcon;
    /**
     * Rebuilt on each Android 8 and later refresh from the player's current state, then attached
     * as the second notification action.
     */
    public static PendingIntent playPauseIntent;
    // AudioFocus
    public static boolean pausedByFocus = false;
    // Suras
    public String audioPath;
    /**
     * Filled by populateSuraList only when MainActivity.suraList is null or empty. Index n - 1
     * holds sura n, so sura 114 sits at index 113.
     */
    public static ArrayList<Sura> suraList;

    /**
     * Returned from onBind; it hands the bound client this service.
     */
    public final class LocalBinder extends Binder {
        /**
         * Returns the enclosing service, so a bound client can call its public methods such as
         * updateNotification or pausePlayback directly.
         */
        public SuraPlayerService getService() {
            return SuraPlayerService.this;
        }
    }

    // Broadcast Receiver to pause, play suras
    public BroadcastReceiver controlReceiver = new BroadcastReceiver() {
        // Every action is tested by its own if rather than else-if. Each broadcast therefore walks
        // all checks, but only one action string can match. A screen-on broadcast matches none of
        // them and only triggers the restore step that reads the saved sura number.
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null action skips every branch, including the restore of the saved sura number.
            String action = intent.getAction();
            if (action != null) {
                if (action.equals("com.calviza.pishawa.PAUSE")) {
                    // pausePlayback acts only while the player is playing. A PAUSE for an already
                    // paused player therefore changes neither the notification nor the screen.
                    pausePlayback();
                }
                if (action.equals("com.calviza.pishawa.PLAY")) {
                    try {
                        // Reads the shared player once into a local, so the null check and start()
                        // act on the same object even if SuraPlayer swaps the static field
                        // meanwhile.
                        MediaPlayer player = mediaPlayer;
                        if (player != null) {
                            player.start();
                            // Source type 1 reports STATE_PLAYING and rebuilds the play/pause
                            // button as a pause button, because the player is now running.
                            updateNotification(1);
                            // Tells any open SuraPlayer screen to redraw its controls. Any failure
                            // in start() or in the refresh is caught above and only printed.
                            sendBroadcast(new Intent("com.calviza.pishawa.UPDATE_SURA_UI"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // After a process restart the shared number starts at 0. This restores the last
                // value saved by saveCurrentSura before NEXT or PREV step from it. If nothing was
                // ever saved, the default 0 stays, and NEXT then moves to 0 + 1 = 1.
                if(loadedSuraNumber==0){
                    SharedPreferences sharedPreferences = getSharedPreferences("currsu_pref",MODE_PRIVATE);
                    loadedSuraNumber = sharedPreferences.getInt("currsura", 0);
                }
                // NEXT steps forward one sura, loads its source and starts it; the session state
                // is set to skipping until the prepared listener reports the real state.
                if (action.equals("com.calviza.pishawa.NEXT")) {
                    PlaybackStateCompat.Builder stateBuilder;
                    // Wraps past the last sura. For example 114 becomes 1, while 57 becomes 58 in
                    // the else branch.
                    if(loadedSuraNumber==114){
                        loadedSuraNumber=1;
                        // MainActivity's list is preferred when it already holds entries. Lists
                        // are zero-based, so sura 1 is read at index 0.
                        if (MainActivity.suraList != null && !MainActivity.suraList.isEmpty()) {
                            suraName = MainActivity.suraList.get(loadedSuraNumber -1).title;
                        } else {
                            // Builds this service's own list of 114 entries so the title lookup
                            // below can proceed without MainActivity.
                            populateSuraList();
                            suraName = suraList.get(loadedSuraNumber -1).title;
                        }
                        // Must follow the suraName assignment, because prepareSura builds the
                        // local file name from suraName rather than from the number.
                        prepareSura(loadedSuraNumber);
                        // The builder is created in both branches so the state call after the
                        // if/else always has one.
                        stateBuilder = new PlaybackStateCompat.Builder();
                    }else{
                        loadedSuraNumber=loadedSuraNumber+1;
                        if (MainActivity.suraList != null && !MainActivity.suraList.isEmpty()) {
                            suraName = MainActivity.suraList.get(loadedSuraNumber -1).title;
                        } else {
                            populateSuraList();
                            // Same lookup on the fallback list. For example sura 58 is read at
                            // index 57.
                            suraName = suraList.get(loadedSuraNumber -1).title;
                        }
                        prepareSura(loadedSuraNumber);
                        stateBuilder = new PlaybackStateCompat.Builder();
                    }
                    // startPlayback has not run yet, so the position reported here comes from the
                    // player still holding the previous source.
                    stateBuilder.setState(PlaybackStateCompat.STATE_SKIPPING_TO_NEXT, mediaPlayer.getCurrentPosition());
                    // Writes the allowed actions straight into the builder. Controllers keep
                    // offering play, pause, both skips and seek while the skip is in progress.
                    stateBuilder.mActions = PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_SEEK_TO;
                    playbackState = stateBuilder.build();
                    // Publishes the skipping state to controllers until the prepared listener
                    // refreshes it through updateNotification.
                    mediaSession.setPlaybackState(playbackState);
                    // Saves the new number before playback starts, so a restart that happens while
                    // loading still resumes at this sura.
                    saveCurrentSura();
                    // Resets the player and starts an asynchronous prepare of audioPath. Starting
                    // playback and refreshing the notification happen later in the prepared
                    // listener.
                    startPlayback(SuraPlayerService.this);
                    // currentSuraNumber follows the loaded number only after the new source has
                    // been requested.
                    currentSuraNumber=loadedSuraNumber;
                    Intent updateUiIntent = new Intent("com.calviza.pishawa.UPDATE_SURA_UI");
                    // Lets an open SuraPlayer screen show the new title right away, before the
                    // source finishes loading.
                    sendBroadcast(updateUiIntent);


                }
                // PREV mirrors NEXT in the opposite direction, with the same order: set suraName,
                // then prepareSura, then publish state, save, start and broadcast.
                if (action.equals("com.calviza.pishawa.PREV")){
                    PlaybackStateCompat.Builder stateBuilder;
                    // Wraps before the first sura. For example 1 becomes 114, while 58 becomes 57
                    // in the else branch.
                    if(loadedSuraNumber==1){
                        loadedSuraNumber=114;
                        if (MainActivity.suraList != null && !MainActivity.suraList.isEmpty()) {
                            // Sura 114 is read at index 113 of whichever list is available.
                            suraName = MainActivity.suraList.get(loadedSuraNumber -1).title;
                        } else {
                            populateSuraList();
                            suraName = suraList.get(loadedSuraNumber -1).title;
                        }
                        // As for NEXT, this runs after suraName is set so the downloaded file name
                        // matches the chosen sura.
                        prepareSura(loadedSuraNumber);
                        stateBuilder = new PlaybackStateCompat.Builder();
                    }else{
                        // Steps back one. For example 20 becomes 19, whose title is read at index
                        // 18.
                        loadedSuraNumber=loadedSuraNumber-1;
                        if (MainActivity.suraList != null && !MainActivity.suraList.isEmpty()) {
                            suraName = MainActivity.suraList.get(loadedSuraNumber -1).title;
                        } else {
                            populateSuraList();
                            suraName = suraList.get(loadedSuraNumber -1).title;
                        }
                        prepareSura(loadedSuraNumber);
                        stateBuilder = new PlaybackStateCompat.Builder();
                    }
                    // The position again comes from the old source, because startPlayback runs a
                    // few lines later.
                    stateBuilder.setState(PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS, mediaPlayer.getCurrentPosition());
                    stateBuilder.mActions = PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_SEEK_TO;
                        playbackState = stateBuilder.build();
                    // Controllers see STATE_SKIPPING_TO_PREVIOUS until the prepared listener
                    // publishes the real state.
                    mediaSession.setPlaybackState(playbackState);
                    // Persists the number so the restore step, and updateNotification's own
                    // restore, pick it up after a restart.
                    saveCurrentSura();
                    // Stops the old source if it is playing, then prepares the new one without
                    // blocking the main thread.
                    startPlayback(SuraPlayerService.this);
                    currentSuraNumber= loadedSuraNumber;
                    Intent updateUiIntent = new Intent("com.calviza.pishawa.UPDATE_SURA_UI");
                    // The screen refresh happens now; the notification refresh waits for the
                    // source to be prepared.
                    sendBroadcast(updateUiIntent);
                }
                // CLOSE pauses, removes notification 1, gives up audio focus in both its legacy
                // and its request form, and leaves the foreground state. Only the foreground state
                // ends here; this branch does not stop the service.
                if (action.equals("com.calviza.pishawa.CLOSE")){
                    // While playing, pausePlayback first posts a paused notification; the cancel
                    // below then removes it.
                    pausePlayback();
                    notificationManager.cancel(1);
                    // Drops focus taken through the pre-8 listener form. The request form needs
                    // its own abandon call below.
                    audioManager.abandonAudioFocus(SuraPlayerService.this);
                    if (audioFocusRequest != null) {
                        // audioFocusRequest is null until an Android 8 and later refresh has built
                        // it, hence the check.
                        audioManager.abandonAudioFocusRequest(audioFocusRequest);
                    }
                    // true removes the foreground notification together with the foreground state.
                    stopForeground(true);
                }
            }

        }
    };

    
    /**
     * Every bind gets the same LocalBinder, so all clients share this one service instance.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }


    /**
     * Registers the receiver for the custom control actions and screen-on, then creates the media
     * session and routes its transport callbacks into the same broadcasts.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        // The five custom actions must match the strings used by the notification PendingIntents
        // and the session callbacks, or those controls reach no branch.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.calviza.pishawa.PAUSE");
        filter.addAction("com.calviza.pishawa.PLAY");
        filter.addAction("com.calviza.pishawa.NEXT");
        filter.addAction("com.calviza.pishawa.PREV");
        filter.addAction("com.calviza.pishawa.CLOSE");
        filter.addAction(Intent.ACTION_SCREEN_ON);
        // The receiver is unregistered in onDestroy. From Android 13 it is registered as not
        // exported, so only this app's own broadcasts and the system's reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(controlReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(controlReceiver, filter);
        }

        // The application context keeps the session independent of any activity. The session is
        // stored in a static field so that static methods such as seekTo can publish state through
        // it.
        MediaSessionCompat mediaSession1 = new MediaSessionCompat(getApplicationContext());
        mediaSession = mediaSession1;

        // Each transport callback re-sends the matching custom broadcast. Headset, lock-screen and
        // notification controls therefore all run through controlReceiver and share one code path.
        MediaSessionCompat.Callback mediaSessionCallback = new MediaSessionCompat.Callback() {
            // A session pause becomes a PAUSE broadcast, which the receiver turns into
            // pausePlayback.
            @Override
            public void onPause() {
                Intent pauseIntent = new Intent("com.calviza.pishawa.PAUSE");
                sendBroadcast(pauseIntent);
            }

            // A session play becomes a PLAY broadcast, which starts the current player if one
            // exists.
            @Override
            public void onPlay() {
                Intent playIntent = new Intent("com.calviza.pishawa.PLAY");
                sendBroadcast(playIntent);
            }

            // A session skip back becomes PREV, including the wrap from 1 to 114.
            @Override
            public void onSkipToPrevious() {
                Intent playIntent = new Intent("com.calviza.pishawa.PREV");
                sendBroadcast(playIntent);
            }

            // A session skip forward becomes NEXT, including the wrap from 114 to 1.
            @Override
            public void onSkipToNext() {
                Intent playIntent = new Intent("com.calviza.pishawa.NEXT");
                sendBroadcast(playIntent);
            }

            // Stop requests from the session are accepted but change nothing.
            @Override
            public void onStop() {
            }

            // Seeks are applied directly rather than by broadcast. The cast to int keeps positions
            // up to Integer.MAX_VALUE milliseconds, about 24 days, far beyond any single
            // recording.
            @Override
            public void onSeekTo(long pos) {
                seekTo((int) pos);
            }
        };

        // A Handler created here binds to the looper of the thread running onCreate, which for a
        // service is the main thread, so session callbacks arrive there.
        mediaSession.mImpl.setCallback(mediaSessionCallback,new Handler());
    }

    /**
     * Tear-down pauses the player, removes the receiver, gives up both forms of audio focus and
     * releases the platform session.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only a playing player is paused. An exception, for example from a null shared player, is
        // caught and printed, so the rest of the tear-down still runs.
        try {
            if (mediaPlayer.isPlaying())
                mediaPlayer.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Matches the single registration in onCreate. Calling it twice for the same receiver
        // throws IllegalArgumentException.
        unregisterReceiver(controlReceiver);
        // audioManager is only set once updateNotification has run, so a service destroyed before
        // any refresh skips this block.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(this);
            if (audioFocusRequest != null) {
                audioManager.abandonAudioFocusRequest(audioFocusRequest);
            }
        }
        // Releases the framework session behind the compat wrapper. The static mediaSession field
        // still references it afterwards.
        mediaSession.mImpl.mSessionFwk.release();
    }


    /**
     * From Android 12 each start refreshes the notification with source type 3, which calls
     * startForeground and reports playing or buffering from the player's state. Below Android 12
     * nothing happens here.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // updateNotification dereferences the shared player, so it has to exist before the
            // service is started.
            updateNotification(3);
        }
        // If the process is killed, the system restarts the service and delivers the last start
        // intent again.
        return  START_REDELIVER_INTENT;
    }

    /**
     * Builds and posts the media notification, pushes metadata and playback state to the session
     * and requests audio focus. sourceType 1 reports playing, 2 paused, 3 playing while the
     * player runs and buffering otherwise; any other value reports buffering.
     */
    public final void updateNotification(int sourceType) {
        // Every branch of the switch below assigns this value, so STATE_NONE is only a starting
        // point.
        int playbackStateValue = PlaybackStateCompat.STATE_NONE;
        // Android 8 and later use a notification channel, the session's MediaStyle and an
        // AudioFocusRequest. Older versions use the RemoteViews layout in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Creating a channel that already exists is harmless, so each refresh can call it. A
            // null sound and no vibration keep repeated refreshes silent.
            NotificationChannel channel = new NotificationChannel("sura_player_NotifID", "sura_player_NotifName", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(null, null);
            channel.enableVibration(false);
            notificationManager.createNotificationChannel(channel);

            // This builder is not used for the notification built below, which comes from the
            // local builder named builder.
            notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "sura_player_NotifID");
            // Decoded from resources on each refresh and used as the album art in the session
            // metadata.
            Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pishawa512);


            metadataBuilder = new MediaMetadataCompat.Builder();
            // Both getDuration here and getCurrentPosition below dereference mediaPlayer, so it
            // must be set before this method runs. While a source loads the duration is unknown
            // and getDuration would fail, so 0 stands in until the load refreshes this.
            metadataBuilder.mBundle.putLong("android.media.metadata.DURATION", preparing ? 0 : mediaPlayer.getDuration());
            // The title comes from the shared suraName, so the receiver sets it before each skip
            // reaches this method.
            metadataBuilder.putString("android.media.metadata.TITLE", SuraPlayer.suraName);
            metadataBuilder.putString("android.media.metadata.ARTIST", getResources().getString(R.string.app_name));

            metadataBuilder.putBitmap("android.media.metadata.ALBUM_ART", largeIcon);

            // Set the session metadata
            MediaMetadataCompat metadata = new MediaMetadataCompat(metadataBuilder.mBundle);
            // Reaches into the compat session's API 21 implementation, so its cached metadata
            // matches what the platform session is given.
            MediaSessionCompat.MediaSessionImplApi21 sessionImpl = mediaSession.mImpl;
            sessionImpl.mMetadata = metadata;
            MediaSession platformSession = sessionImpl.mSessionFwk;
            // When the compat object has no framework copy yet, it is written into a Parcel and
            // read back through the platform CREATOR to build one.
            if (metadata.mMetadataFwk == null) {
                Parcel parcel = Parcel.obtain();
                metadata.writeToParcel(parcel, 0);
                // The read must start at position 0, where the write began; otherwise
                // createFromParcel reads past the data.
                parcel.setDataPosition(0);
                metadata.mMetadataFwk = MediaMetadata.CREATOR.createFromParcel(parcel);
                // Returns the Parcel to the pool once the framework object has been built from it.
                parcel.recycle();
            }
            // Publishes title, artist, art and duration to controllers such as the lock screen.
            platformSession.setMetadata(metadata.mMetadataFwk);

            if (isPlayerPlaying()) {
                playbackStateValue = PlaybackStateCompat.STATE_PLAYING;
            }
            // For example, pausePlayback passes 2 and gets STATE_PAUSED, the prepared listener
            // passes mediaSourceType (1 or 3), and onStartCommand passes 3.
            switch (sourceType) {
                case 1:
                    playbackStateValue = PlaybackStateCompat.STATE_PLAYING;
                    break;

                case 2:
                    playbackStateValue = PlaybackStateCompat.STATE_PAUSED;
                    break;

                // Type 3, a streamed sura: a running player is reported as playing, one that isn't
                // running yet as buffering.
                case 3:
                    if (isPlayerPlaying()) {
                        playbackStateValue = PlaybackStateCompat.STATE_PLAYING;
                    } else {
                        playbackStateValue = PlaybackStateCompat.STATE_BUFFERING;
                    }
                    break;

                default:
                    playbackStateValue = PlaybackStateCompat.STATE_BUFFERING;
                    break;
            }
            // The update time lets controllers extrapolate the position. At speed 1.0, a state
            // saying playing at 30000 ms is shown as 35000 ms five seconds later.
            PlaybackStateCompat newPlaybackState = new PlaybackStateCompat(
                    playbackStateValue,
                    mediaPlayer.getCurrentPosition(),
                    0, // Buffered position
                    1.0f, // Playback speed
                    PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_SEEK_TO,
                    0,
                    null,
                    SystemClock.elapsedRealtime(),
                    new ArrayList<>(), // Custom actions
                    -1, // Queue ID (optional)
                    null // Extras (optional)
            );

            // Stored before publishing so other code reading the static field sees the same state
            // as the session.
            SuraPlayerService.playbackState = newPlaybackState;
            mediaSession.setPlaybackState(newPlaybackState);
            // Activate the session and notify its active-state listeners
            mediaSession.mImpl.mSessionFwk.setActive(true);
            // Each listener registered on the compat session is told the active state changed,
            // because setActive was called on the framework session directly rather than through
            // the wrapper.
            for (MediaSessionCompat.OnActiveChangeListener activeListener : mediaSession.mActiveListeners) {
                activeListener.onActiveChanged();
            }

            // Previous intent
            Bitmap pic = BitmapFactory.decodeResource(getResources(), R.drawable.pishawa512);
            Intent previousIntent = new Intent("com.calviza.pishawa.PREV");
            // All broadcast PendingIntents share request code 0 but differ by action, so each
            // resolves to its own PendingIntent. Android 12 and later require an explicit
            // mutability flag, given here as FLAG_IMMUTABLE.
            PendingIntent previousPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, previousIntent, PendingIntent.FLAG_IMMUTABLE);

            // Chooses one button for both states: while playing it sends PAUSE with a pause icon,
            // otherwise PLAY with a play icon.
            if (isPlayerPlaying()) {
                Intent pi = new Intent("com.calviza.pishawa.PAUSE");
                playPauseIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, pi, PendingIntent.FLAG_IMMUTABLE);
                playPauseIcon = R.drawable.ic_pause_notif;
            } else {
                Intent pi = new Intent("com.calviza.pishawa.PLAY");
                playPauseIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, pi, PendingIntent.FLAG_IMMUTABLE);
                playPauseIcon = R.drawable.ic_play_notif;
            }

            // Next intent
            Intent nextIntent = new Intent("com.calviza.pishawa.NEXT");
            PendingIntent nextPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, nextIntent, PendingIntent.FLAG_IMMUTABLE);

            // Close Intent
            Intent closeIntent = new Intent("com.calviza.pishawa.CLOSE");
            PendingIntent closePendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, closeIntent, PendingIntent.FLAG_IMMUTABLE);
            Intent google = new Intent("com.calviza.pishawa.CLOSE");
            PendingIntent googlePendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, google, PendingIntent.FLAG_IMMUTABLE);

            // A fresh random request code gives each refresh a new activity PendingIntent, so the
            // extras below are not those of an earlier identical intent.
            Random random = new Random();
            Intent openIntent= new Intent(this, SuraPlayer.class);
            // Same restore as in the receiver. After a restart the number comes from the saved
            // preference, with 0 as the fallback when nothing was saved.
            if(loadedSuraNumber==0){
                SharedPreferences sharedPreferences = getSharedPreferences("currsu_pref",MODE_PRIVATE);
                loadedSuraNumber = sharedPreferences.getInt("currsura", 0);
            }
            // The number is passed as a String under "suraposid", alongside the current name, for
            // the SuraPlayer screen to read.
            openIntent.putExtra("suraposid",String.valueOf(loadedSuraNumber));
            openIntent.putExtra("suraname", SuraPlayer.suraName);
            // With both flags, an existing SuraPlayer on top receives the intent instead of a
            // second copy being stacked above it.
            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent mypi= PendingIntent.getActivity(this,random.nextInt(),openIntent,PendingIntent.FLAG_IMMUTABLE);


            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "sura_player_NotifID");
            // Sets the small status bar icon directly on the wrapped Notification.
            builder.mNotification.icon = R.drawable.ic_play_notif;
            // Trims the title to the library's maximum length before it is stored.
            builder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(suraName); // Set the notification title
            // Scale the large icon down to the notification's maximum size
            if (pic != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                Resources resources = builder.mContext.getResources();
                int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (pic.getWidth() > maxWidth || pic.getHeight() > maxHeight) {
                    // Math.max(1, ...) keeps a zero width or height from dividing by zero, and min
                    // keeps both sides within their limits.
                    double scale = Math.min((double) maxWidth / Math.max(1, pic.getWidth()),
                            (double) maxHeight / Math.max(1, pic.getHeight()));
                    // Math.ceil rounds up, so a side of 200.4 pixels becomes 201. The last
                    // argument turns on filtering for a smoother result.
                    pic = Bitmap.createScaledBitmap(pic, (int) Math.ceil(pic.getWidth() * scale),
                            (int) Math.ceil(pic.getHeight() * scale), true);
                }
            }
            builder.mLargeIcon = pic; // Set the large icon
            builder.mContentIntent = mypi; // Set the pending intent
            // Later refreshes of the same notification id update it silently instead of alerting
            // again.
            builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE);

            // Hides the timestamp, which says nothing useful for a media notification.
            builder.mShowWhen = false;
            // Actions are indexed in the order added: 0 previous, 1 play/pause, 2 next, 3 close.
            // The compact view below depends on this order.
            builder.addAction(R.drawable.ic_previous_notif, "Previous", previousPendingIntent);
            // The label stays "Play" in both states; only the icon and the broadcast switch.
            builder.addAction(playPauseIcon, "Play", playPauseIntent);
            builder.addAction(R.drawable.ic_next_notif, "Next", nextPendingIntent);
            builder.addAction(R.drawable.ic_close_notif, "Close", closePendingIntent);
            // Create a MediaStyle notification if desired
            androidx.media.app.NotificationCompat.MediaStyle mediaStyle = new androidx.media.app.NotificationCompat.MediaStyle();
            // Indices 0, 1 and 2 show previous, play/pause and next when the notification is
            // collapsed. Close appears only in the expanded view.
            mediaStyle.mActionsToShowInCompact = new int[]{0, 1, 2}; // Indices of the buttons to show in compact view
            // The session token links the notification to mediaSession, so the system can show its
            // metadata and state.
            mediaStyle.mToken = mediaSession.mImpl.mToken;
             // Set the media session token

            if (builder.mStyle != mediaStyle) {
                builder.mStyle = mediaStyle;
                mediaStyle.setBuilder(builder);
            }
            // -1 is PRIORITY_LOW, which only matters on versions that ignore channel importance.
            builder.mPriority = -1;

            // Build the notification
            notification = builder.build();


            // Request audio focus
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // Built once and reused, so later refreshes repeat the request with the same listener.
            if (audioFocusRequest == null) {
            // Requests lasting focus for media playback of speech. Accepting delayed gain means
            // the grant may arrive later through the listener.
            audioFocusRequest =   new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(
                            new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_MEDIA)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                    .build()
                    )
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(new AudioManager.OnAudioFocusChangeListener() {
                        // Both focus paths share the static pausedByFocus flag, so a pause from
                        // one is resumed by the other's gain handling.
                        @Override
                        public void onAudioFocusChange(int focusChange) {

                            // Full gain, permanent loss and transient loss are handled here;
                            // other focus changes fall through with no effect on playback.
                            switch (focusChange) {
                                // Resumes only what a focus loss paused. A user pause leaves
                                // pausedByFocus false, so regaining focus does not restart it.
                                case AudioManager.AUDIOFOCUS_GAIN:
                                    // Resume playback if it was paused by a focus loss
                                    if (pausedByFocus) {
                                        // Cleared first, so a second gain does not start the
                                        // player again.
                                        pausedByFocus = false;
                                        ArrayList<PlaybackStateCompat.CustomAction> customActions = new ArrayList<>();
                                        // Publishes playing before start(). The position is the
                                        // player's current one, so the session resumes where the
                                        // loss stopped it.
                                        playbackState = new PlaybackStateCompat(PlaybackStateCompat.STATE_PLAYING, mediaPlayer.getCurrentPosition(), 0, 1.0f,
                                                PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_SEEK_TO,
                                                0, null, SystemClock.elapsedRealtime(), customActions, -1, null);
                                        mediaSession.setPlaybackState(playbackState);
                                        mediaPlayer.start();
                                    }
                                    break;
                                // Permanent and transient loss take the same path: pause and set
                                // the flag so a later gain resumes playback.
                                case AudioManager.AUDIOFOCUS_LOSS:
                                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                    // Pause playback and remember to resume after the audio loss
                                    if (isPlayerPlaying()) {
                                        pausedByFocus = true;
                                        ArrayList<PlaybackStateCompat.CustomAction> customActions = new ArrayList<>();
                                        playbackState = new PlaybackStateCompat(PlaybackStateCompat.STATE_PAUSED, mediaPlayer.getCurrentPosition(), 0, 1.0f,
                                                PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_SEEK_TO,
                                                0, null, SystemClock.elapsedRealtime(), customActions, -1, null);
                                        mediaSession.setPlaybackState(playbackState);
                                        // Pauses after the session state is published, so
                                        // controllers show paused at the stored position.
                                        mediaPlayer.pause();
                                    }
                                    break;
                            }
                        }
                    }).build();
            }
            // The request is repeated on every refresh.
            audioManager.requestAudioFocus(
                    audioFocusRequest
            );

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // While the app is in the background, only refresh an already shown notification
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.CREATED) {
                    if (notificationManager != null) {
                        // Looks for notification id 1 among those this app currently shows. If it
                        // is absent, nothing is posted in the background.
                        StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
                        for (StatusBarNotification sbn : activeNotifications) {
                            if (sbn.getId() == 1) {
                                // Re-posting under the same id replaces the content without
                                // calling startForeground.
                                notificationManager.notify(1, notification);
                                Log.w("App","Working in Background");
                            }
                        }
                        // Ends the method whether or not id 1 was found. The audio focus request
                        // above has already been made by then.
                        return;
                    }
                }
                try {
                    // With an activity started, the service enters the foreground under id 1, the
                    // same id that CLOSE cancels.
                    startForeground(1, notification);
                    Log.w("App","Working First Time");
                } catch (Exception e) {
                    // Any failure from startForeground is rethrown unchecked, so it ends the
                    // calling path rather than being swallowed.
                    throw new RuntimeException(e);
                }
                
            }
            else {
                // Android 8 to 11 have no background start limit for this call, so it runs on
                // every refresh.
                startForeground(1, notification);
            }

        } else {
            // Below Android 8 there are no channels. The channel id given to the builder is not
            // used there.
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "sura_player_NotifID");
            // The custom layout supplies the title and the four buttons that the MediaStyle
            // actions supply on newer versions.
            RemoteViews notificationLayout = new RemoteViews(getPackageName(), R.layout.layout_notification);
            notificationLayout.setTextViewText(R.id.tvTitle, SuraPlayer.suraName);

            Intent nextIntent = new Intent("com.calviza.pishawa.NEXT");
            // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent. No
            // mutability flag is needed below Android 12.
            PendingIntent nextPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationLayout.setOnClickPendingIntent(R.id.btnNext, nextPendingIntent);

            Intent previousIntent = new Intent("com.calviza.pishawa.PREV");
            PendingIntent previousPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, previousIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationLayout.setOnClickPendingIntent(R.id.btnPrev, previousPendingIntent);

            // Same choice as the newer path: while playing the button sends PAUSE with a pause
            // image, otherwise PLAY with a play image.
            if (isPlayerPlaying()) {
                Intent pauseIntent = new Intent("com.calviza.pishawa.PAUSE");
                PendingIntent pausePendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, pauseIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                notificationLayout.setOnClickPendingIntent(R.id.btnPlay, pausePendingIntent);
                notificationLayout.setImageViewResource(R.id.btnPlay, R.drawable.ic_pause);

            } else {
                Intent playIntent = new Intent("com.calviza.pishawa.PLAY");
                PendingIntent playPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, playIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                notificationLayout.setOnClickPendingIntent(R.id.btnPlay, playPendingIntent);
                notificationLayout.setImageViewResource(R.id.btnPlay, R.drawable.ic_play);
            }

            Intent closeIntent = new Intent("com.calviza.pishawa.CLOSE");
            PendingIntent closePendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationLayout.setOnClickPendingIntent(R.id.btnClose, closePendingIntent);

            Random random = new Random();

            Intent openIntent= new Intent(this, SuraPlayer.class);
            // Restores the saved number so the open intent carries a valid position after a
            // restart.
            if(loadedSuraNumber==0){
                SharedPreferences sharedPreferences = getSharedPreferences("currsu_pref",MODE_PRIVATE);
                loadedSuraNumber = sharedPreferences.getInt("currsura", 0);
            }
            openIntent.putExtra("suraposid",String.valueOf(loadedSuraNumber));
            openIntent.putExtra("suraname", SuraPlayer.suraName);
            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // A random request code gives each refresh a new PendingIntent, and
            // FLAG_UPDATE_CURRENT refreshes the extras if a code is ever reused.
            PendingIntent mypi= PendingIntent.getActivity(this,random.nextInt(),openIntent,PendingIntent.FLAG_UPDATE_CURRENT);



            notificationBuilder.mNotification.icon = R.drawable.ic_play;
            notificationBuilder.mContentIntent = mypi;
            // 0 is PRIORITY_DEFAULT on these versions.
            notificationBuilder.mPriority = 0;
            // Attaches the RemoteViews layout as the collapsed view of the notification.
            notificationBuilder.mContentView = notificationLayout;

            // A local variable, so the static notification field keeps whatever the newer path
            // last stored.
            Notification notification = notificationBuilder.build();


            // Request audio focus
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // Registers the service itself as listener, so focus changes on these versions go to
            // onAudioFocusChange.
            audioManager.requestAudioFocus(this,
                    // Use the music stream.
                    AudioManager.STREAM_MUSIC,
                    // Request permanent focus.
                    AudioManager.AUDIOFOCUS_GAIN);

            // Start the service in the foreground
            startForeground(1, notification);

        }


    }

    // Pauses on focus loss and resumes only if playback was paused by a focus loss
    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Audio focus loss codes are negative and gain codes are positive, so every loss pauses
        // here. This includes a transient loss where ducking is allowed, for example -3.
        if (focusChange <= 0) {
            // loss of audio focus
            if (isPlayerPlaying()) {
                // Recorded only when playback was actually running, so a later gain does not start
                // a sura the user paused.
                pausedByFocus = true;
                ArrayList<PlaybackStateCompat.CustomAction> customActions = new ArrayList<>();
                playbackState = new PlaybackStateCompat(PlaybackStateCompat.STATE_PAUSED, mediaPlayer.getCurrentPosition(), 0, 1.0f,
                        PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_SEEK_TO,
                        0, null, SystemClock.elapsedRealtime(), customActions, -1, null);
                // The paused state and the stored position reach controllers before the player is
                // paused.
                mediaSession.setPlaybackState(playbackState);
                mediaPlayer.pause();
            }
        } else {
            // Any positive code, such as a gain of 1, resumes playback, but only if a focus loss
            // caused the pause.
            if (pausedByFocus) {
                // Cleared before start(), so repeated gains do not restart the player.
                pausedByFocus = false;
                ArrayList<PlaybackStateCompat.CustomAction> customActions = new ArrayList<>();
                playbackState = new PlaybackStateCompat(PlaybackStateCompat.STATE_PLAYING, mediaPlayer.getCurrentPosition(), 0, 1.0f,
                        PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_SEEK_TO,
                        0, null, SystemClock.elapsedRealtime(), customActions, -1, null);
                mediaSession.setPlaybackState(playbackState);
                mediaPlayer.start();
            }
        }
    }
    /**
     * Pauses only a playing player, then reports paused with source type 2 and tells the screen to
     * redraw. A null shared player throws inside the try and is only printed.
     */
    public final void pausePlayback() {
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                updateNotification(2);
                Intent updateUiIntent = new Intent("com.calviza.pishawa.UPDATE_SURA_UI");
                sendBroadcast(updateUiIntent);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Static and given the service explicitly, so callers must pass the instance whose audioPath
     * prepareSura has just set.
     */
    public static void startPlayback(SuraPlayerService context) {
        try {
            // prepareAsync() returns at once, so a remote URL is fetched off the main thread. Once
            // the source is ready it starts, and only then are the notification, with the source
            // type from prepareSura, and the open screen refreshed; a load that fails leaves them.
            mediaPlayer.setOnPreparedListener(mp -> {
                // Cleared before start(). seekTo then accepts seeks and updateNotification reads
                // the real duration on the refresh that follows.
                preparing = false;
                mp.start();
                // Reuses the source type stored by prepareSura: 1 reports playing, 3 reports
                // playing because the player was just started.
                context.updateNotification(mediaSourceType);
                context.sendBroadcast(new Intent("com.calviza.pishawa.UPDATE_SURA_UI"));
            });
            // A playing player is stopped before reset. Both branches then reset it to idle, which
            // setDataSource requires.
            if (mediaPlayer.isPlaying()){
                mediaPlayer.stop();
                mediaPlayer.reset();
                // If setDataSource throws, preparing is never set and the IOException is printed.
                // The player is left in its reset state.
                mediaPlayer.setDataSource(context.audioPath);
                // Set after setDataSource succeeds and before prepareAsync, so a seek during the
                // load is ignored.
                preparing = true;
                // Returns immediately; the prepared listener set above runs once the source is
                // ready.
                mediaPlayer.prepareAsync();
            } else {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(context.audioPath);
                preparing = true;
                mediaPlayer.prepareAsync();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Static so the session callback can call it without a service reference. It moves the shared
     * player and publishes the state that results.
     */
    public static void seekTo(int pos) {
        // seekTo is not allowed while a source loads and would put the player into its error state.
        if (preparing) {
            return;
        }
        mediaPlayer.seekTo(pos);
        PlaybackStateCompat.Builder stateBuilder;
        // mediaSourceType: 1 = local file, 3 = remote URL
        if (mediaSourceType == 3) {
            stateBuilder = new PlaybackStateCompat.Builder();
            stateBuilder.setState(PlaybackStateCompat.STATE_BUFFERING, mediaPlayer.getCurrentPosition());
        } else {
            stateBuilder = new PlaybackStateCompat.Builder();
            // A local file reports playing only while the player runs; any other case reports
            // paused.
            stateBuilder.setState((mediaSourceType == 1 && isPlayerPlaying())
                    ? PlaybackStateCompat.STATE_PLAYING
                    : PlaybackStateCompat.STATE_PAUSED, mediaPlayer.getCurrentPosition());
        }
        stateBuilder.mActions = PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_SEEK_TO;
        playbackState = stateBuilder.build();
        // The position sent is read after the seek, so controllers show the new position.
        mediaSession.setPlaybackState(playbackState);

    }
    /**
     * Guards against a shared player that has not been created, returning false instead of
     * throwing.
     */
    public static boolean isPlayerPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }
    /**
     * Writes the loaded number under "currsura". The restore steps in the receiver and
     * updateNotification read it back whenever the shared number is 0.
     */
    public final void saveCurrentSura() {
        SharedPreferences.Editor preferences = getSharedPreferences("currsu_pref", MODE_PRIVATE).edit();
        preferences.putInt("currsura",loadedSuraNumber );
        // apply() writes asynchronously, so the broadcast that follows in the receiver does not
        // wait for the disk.
        preferences.apply();
    }
    /**
     * Rebuilds the fallback list from scratch on each call. It creates 114 Sura objects, each
     * given a title string and its number, and adds them in numeric order.
     */
    public static void populateSuraList() {
        // Entry 1. Its position decides the index: number n ends up at index n - 1 once added
        // below.
        Sura Fatihah = new Sura("الفاتحة",1);
        Sura AlBaqarah = new Sura("البقرة", 2);
        Sura AliImran = new Sura("آل عمران", 3);
        Sura AnNisa = new Sura("النساء", 4);
        Sura AlMaidah = new Sura("المائدة", 5);
        Sura AlAnam = new Sura("الأنعام", 6);
        Sura AlAraf = new Sura("الأعراف", 7);
        Sura AlAnfal = new Sura("الأنفال", 8);
        Sura AtTawbah = new Sura("التوبة", 9);
        Sura Yunus = new Sura("يونس", 10);
        Sura Hud = new Sura("هود", 11);
        Sura Yusuf = new Sura("يوسف", 12);
        Sura AlRaad = new Sura("الرعد", 13);
        Sura Ibrahim = new Sura("إبراهيم", 14);
        Sura AlHijr = new Sura("الحجر", 15);
        Sura AlNahl = new Sura("النحل", 16);
        Sura AlIsra = new Sura("الإسراء", 17);
        Sura AlKahf = new Sura("الكهف", 18);
        Sura Maryam = new Sura("مريم", 19);
        Sura TaHa = new Sura("طـه", 20);
        Sura AlAnbiya = new Sura("الأنبياء", 21);
        Sura AlHajj = new Sura("الحج", 22);
        Sura AlMuminun = new Sura("المؤمنون", 23);
        Sura AnNur = new Sura("النور", 24);
        Sura AlFurqan = new Sura("الفرقان", 25);
        Sura AshShuara = new Sura("الشعراء", 26);
        Sura AnNaml = new Sura("النمل", 27);
        Sura AlQisas = new Sura("القصص", 28);
        Sura AlAnkabut = new Sura("العنكبوت", 29);
        Sura AlRum = new Sura("الروم", 30);
        Sura Luqman = new Sura("لقمان", 31);
        Sura AsSajda = new Sura("السجدة", 32);
        Sura AlAhzab = new Sura("الأحزاب", 33);
        Sura Saba = new Sura("سبأ", 34);
        Sura Fatir = new Sura("فاطر", 35);
        // Entry 36, added later at index 35.
        Sura Yasin = new Sura("يس", 36);
        Sura AsSaffat = new Sura("الصافات", 37);
        Sura Sad = new Sura("ص", 38);
        Sura AzZumar = new Sura("الزمر", 39);
        Sura Ghafir = new Sura("غافر", 40);
        Sura Fussilat = new Sura("فصلت", 41);
        Sura AshShuraa = new Sura("الشورى", 42);
        Sura AzZukhruf = new Sura("الزخرف", 43);
        Sura AdDukhan = new Sura("الدخان", 44);
        Sura AlJathiya = new Sura("الجاثية", 45);
        Sura AlAhqaf = new Sura("الأحقاف", 46);
        Sura Muhammad = new Sura("محمد", 47);
        Sura AlFath = new Sura("الفتح", 48);
        Sura AlHujurat = new Sura("الحجرات", 49);
        // Entry 50, at index 49 in the finished list.
        Sura Qaf = new Sura("ق", 50);
        Sura AdhDhariyat = new Sura("الذاريات", 51);
        Sura AtTur = new Sura("الطور", 52);
        Sura AnNajm = new Sura("النجم", 53);
        Sura AlQamar = new Sura("القمر", 54);
        // Entry 55, the only local name written with an underscore; this changes nothing at
        // runtime.
        Sura Ar_Rahman = new Sura("الرحمن", 55);
        Sura AlWaqia = new Sura("الواقعة", 56);
        Sura AlHadid = new Sura("الحديد", 57);
        Sura AlMujadila = new Sura("المجادلة", 58);
        Sura AlHashr = new Sura("الحشر", 59);
        Sura AlMumtahina = new Sura("الممتحنة", 60);
        Sura AsSaff = new Sura("الصف", 61);
        Sura AlJumua = new Sura("الجمعة", 62);
        Sura AlMunafiqun = new Sura("المنافقون", 63);
        Sura AtTaghabun = new Sura("التغابن", 64);
        Sura AtTalaq = new Sura("الطلاق", 65);
        Sura AtTahrim = new Sura("التحريم", 66);
        Sura AlMulk = new Sura("الملك", 67);
        Sura AlQalam = new Sura("القلم", 68);
        Sura AlHaqqa = new Sura("الحاقة", 69);
        Sura AlMaarij = new Sura("المعارج", 70);
        Sura Nuh = new Sura("نوح", 71);
        Sura AlJinn = new Sura("الجن", 72);
        Sura AlMuzzammil = new Sura("المزمل", 73);
        Sura AlMuddaththir = new Sura("المدثر", 74);
        Sura AlQiyama = new Sura("القيامة", 75);
        Sura AlInsan = new Sura("الإنسان", 76);
        Sura AlMursalat = new Sura("المرسلات", 77);
        Sura AnNaba = new Sura("النبأ", 78);
        Sura AnNaziat = new Sura("النازعات", 79);
        Sura Abasa = new Sura("عبس", 80);
        Sura AtTakwir = new Sura("التكوير", 81);
        Sura AlInfitar = new Sura("الإنفطار", 82);
        Sura AlMutaffifin = new Sura("المطففين", 83);
        Sura AlInshiqaq = new Sura("الإنشقاق", 84);
        Sura AlBuruj = new Sura("البروج", 85);
        Sura AtTariq = new Sura("الطارق", 86);
        Sura AlAla = new Sura("الأعلى", 87);
        Sura AlGhashiyah = new Sura("الغاشية", 88);
        Sura AlFajr = new Sura("الفجر", 89);
        Sura AlBalad = new Sura("البلد", 90);
        Sura Ashams = new Sura("الشمس", 91);
        Sura AlLail = new Sura("الليل", 92);
        Sura Adhuha = new Sura("الضحى", 93);
        Sura AlSharh = new Sura("الشرح", 94);
        Sura AtTin = new Sura("التين", 95);
        Sura AlAlaq = new Sura("العلق", 96);
        Sura AlQadr = new Sura("القدر", 97);
        Sura Albayyinah = new Sura("\u0627\u0644\u0628\u064a\u0651\u0650\u0646\u0629", 98);
        Sura Alzalzalah = new Sura("الزلزلة", 99);
        // Entry 100, the first with a three-digit number, stored at index 99.
        Sura AlAadiyat = new Sura("العاديات", 100);
        Sura Alqariah = new Sura("القارعة", 101);
        Sura Attakathur = new Sura("التكاثر", 102);
        Sura Alasr = new Sura("العصر", 103);
        Sura Alhumazah = new Sura("الهمزة", 104);
        Sura Alfeel = new Sura("الفيل", 105);
        Sura Quraish = new Sura("قريش", 106);
        Sura Almaoon = new Sura("الماعون", 107);
        Sura Alkauther = new Sura("الكوثر", 108);
        Sura Alkafirun = new Sura("الكافرون", 109);
        Sura Annasr = new Sura("النصر", 110);
        Sura Almasad = new Sura("المسد", 111);
        Sura Alikhlas = new Sura("الإخلاص", 112);
        Sura Alfalaq = new Sura("الفلق", 113);
        // Entry 114, the last. NEXT wraps from it back to entry 1.
        Sura Annas = new Sura("الناس", 114);

        // A new list replaces the old one, so calling this twice never holds more than 114
        // entries.
        suraList = new ArrayList<>();
        // Index 0. The receiver reads suraList.get(loadedSuraNumber - 1), so this must be the
        // first add.
        suraList.add(Fatihah);
        suraList.add(AlBaqarah);
        suraList.add(AliImran);
        suraList.add(AnNisa);
        suraList.add(AlMaidah);
        suraList.add(AlAnam);
        suraList.add(AlAraf);
        suraList.add(AlAnfal);
        suraList.add(AtTawbah);
        suraList.add(Yunus);
        suraList.add(Hud);
        suraList.add(Yusuf);
        suraList.add(AlRaad);
        suraList.add(Ibrahim);
        suraList.add(AlHijr);
        suraList.add(AlNahl);
        suraList.add(AlIsra);
        suraList.add(AlKahf);
        suraList.add(Maryam);
        suraList.add(TaHa);
        suraList.add(AlAnbiya);
        suraList.add(AlHajj);
        suraList.add(AlMuminun);
        suraList.add(AnNur);
        suraList.add(AlFurqan);
        suraList.add(AshShuara);
        suraList.add(AnNaml);
        suraList.add(AlQisas);
        suraList.add(AlAnkabut);
        suraList.add(AlRum);
        suraList.add(Luqman);
        suraList.add(AsSajda);
        suraList.add(AlAhzab);
        suraList.add(Saba);
        suraList.add(Fatir);
        suraList.add(Yasin);
        suraList.add(AsSaffat);
        suraList.add(Sad);
        suraList.add(AzZumar);
        suraList.add(Ghafir);
        suraList.add(Fussilat);
        suraList.add(AshShuraa);
        suraList.add(AzZukhruf);
        suraList.add(AdDukhan);
        suraList.add(AlJathiya);
        suraList.add(AlAhqaf);
        suraList.add(Muhammad);
        suraList.add(AlFath);
        suraList.add(AlHujurat);
        // Index 49. The order of adds must follow the numbers, or the receiver would show the
        // wrong title for a sura.
        suraList.add(Qaf);
        suraList.add(AdhDhariyat);
        suraList.add(AtTur);
        suraList.add(AnNajm);
        suraList.add(AlQamar);
        suraList.add(Ar_Rahman);
        suraList.add(AlWaqia);
        suraList.add(AlHadid);
        suraList.add(AlMujadila);
        suraList.add(AlHashr);
        suraList.add(AlMumtahina);
        suraList.add(AsSaff);
        suraList.add(AlJumua);
        suraList.add(AlMunafiqun);
        suraList.add(AtTaghabun);
        suraList.add(AtTalaq);
        suraList.add(AtTahrim);
        suraList.add(AlMulk);
        suraList.add(AlQalam);
        suraList.add(AlHaqqa);
        suraList.add(AlMaarij);
        suraList.add(Nuh);
        suraList.add(AlJinn);
        suraList.add(AlMuzzammil);
        suraList.add(AlMuddaththir);
        suraList.add(AlQiyama);
        suraList.add(AlInsan);
        suraList.add(AlMursalat);
        suraList.add(AnNaba);
        suraList.add(AnNaziat);
        suraList.add(Abasa);
        suraList.add(AtTakwir);
        suraList.add(AlInfitar);
        suraList.add(AlMutaffifin);
        suraList.add(AlInshiqaq);
        suraList.add(AlBuruj);
        suraList.add(AtTariq);
        suraList.add(AlAla);
        suraList.add(AlGhashiyah);
        suraList.add(AlFajr);
        suraList.add(AlBalad);
        suraList.add(Ashams);
        suraList.add(AlLail);
        suraList.add(Adhuha);
        suraList.add(AlSharh);
        suraList.add(AtTin);
        suraList.add(AlAlaq);
        suraList.add(AlQadr);
        suraList.add(Albayyinah);
        suraList.add(Alzalzalah);
        suraList.add(AlAadiyat);
        suraList.add(Alqariah);
        suraList.add(Attakathur);
        suraList.add(Alasr);
        suraList.add(Alhumazah);
        suraList.add(Alfeel);
        suraList.add(Quraish);
        suraList.add(Almaoon);
        suraList.add(Alkauther);
        suraList.add(Alkafirun);
        suraList.add(Annasr);
        suraList.add(Almasad);
        suraList.add(Alikhlas);
        suraList.add(Alfalaq);
        // Index 113, the last. The list is complete only after this add, which the receiver needs
        // for sura 114.
        suraList.add(Annas);





    }

    // Uses the downloaded file if present (mediaSourceType 1), otherwise the remote URL (mediaSourceType 3)
    public final void prepareSura(int suraNumber) {
        // Each case repeats one pattern for its number, setting audioPath and mediaSourceType as
        // shared input for startPlayback. A number outside 1 to 114 matches no case and leaves
        // both values from the previous call.
        switch (suraNumber) {
            // Sura 1: the local file is looked up by suraName, not by number. Without that file
            // the URL ends in "001.mp3".
            case 1:
                StringBuilder path1 = new StringBuilder();
                // Appends the base directory, made from the app's data directory and the filename
                // string resource, into the builder.
                PathBuilder2.appendBasePath(path1, getApplicationInfo().dataDir, this, R.string.filename);
                // The full path comes from FileNamePathBuilder, given the base path, suraName and
                // the ".mp3" extension.
                File file1 = new File(FileNamePathBuilder.build(path1, suraName, ".mp3"));
                if (file1.exists()){
                    // A file that exists is played from disk, and type 1 makes seekTo and the
                    // prepared listener treat it as local.
                    audioPath = file1.getPath();
                    mediaSourceType = 1;
                }
                else {
                    // The sura_url string resource is the prefix; the number is zero-padded to
                    // three digits, so 1 becomes "001.mp3".
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("001.mp3").toString();
                    // Type 3 marks a stream, which seekTo reports as buffering after each seek.
                    mediaSourceType = 3;
                }
                break;

            // Sura 2: the downloaded file wins if it exists; otherwise the stream URL ends in
            // "002.mp3".
            case 2:
                StringBuilder path2 = new StringBuilder();
                PathBuilder2.appendBasePath(path2, getApplicationInfo().dataDir, this, R.string.filename);
                File file2 = new File(FileNamePathBuilder.build(path2, suraName, ".mp3"));
                if (file2.exists()) {
                    audioPath = file2.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("002.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 3: same check on suraName; the fallback URL suffix is "003.mp3".
            case 3:
                StringBuilder path3 = new StringBuilder();
                PathBuilder2.appendBasePath(path3, getApplicationInfo().dataDir, this, R.string.filename);
                File file3 = new File(FileNamePathBuilder.build(path3, suraName, ".mp3"));
                if (file3.exists()) {
                    audioPath = file3.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("003.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 4: a local file yields type 1, otherwise "004.mp3" is streamed with type 3.
            case 4:
                StringBuilder path4 = new StringBuilder();
                PathBuilder2.appendBasePath(path4, getApplicationInfo().dataDir, this, R.string.filename);
                File file4 = new File(FileNamePathBuilder.build(path4, suraName, ".mp3"));
                if (file4.exists()) {
                    audioPath = file4.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("004.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 5: local file first, else the URL prefix plus "005.mp3".
            case 5:
                StringBuilder path5 = new StringBuilder();
                PathBuilder2.appendBasePath(path5, getApplicationInfo().dataDir, this, R.string.filename);
                File file5 = new File(FileNamePathBuilder.build(path5, suraName, ".mp3"));
                if (file5.exists()) {
                    audioPath = file5.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("005.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 6: the stream fallback ends in "006.mp3".
            case 6:
                StringBuilder path6 = new StringBuilder();
                PathBuilder2.appendBasePath(path6, getApplicationInfo().dataDir, this, R.string.filename);
                File file6 = new File(FileNamePathBuilder.build(path6, suraName, ".mp3"));
                if (file6.exists()) {
                    audioPath = file6.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("006.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 7: seven padded to three digits gives "007.mp3" for the stream.
            case 7:
                StringBuilder path7 = new StringBuilder();
                PathBuilder2.appendBasePath(path7, getApplicationInfo().dataDir, this, R.string.filename);
                File file7 = new File(FileNamePathBuilder.build(path7, suraName, ".mp3"));
                if (file7.exists()) {
                    audioPath = file7.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("007.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 8: local path when present, else "008.mp3" from the URL prefix.
            case 8:
                StringBuilder path8 = new StringBuilder();
                PathBuilder2.appendBasePath(path8, getApplicationInfo().dataDir, this, R.string.filename);
                File file8 = new File(FileNamePathBuilder.build(path8, suraName, ".mp3"));
                if (file8.exists()) {
                    audioPath = file8.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("008.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 9: stream suffix "009.mp3", the last one-digit number with two leading zeros.
            case 9:
                StringBuilder path9 = new StringBuilder();
                PathBuilder2.appendBasePath(path9, getApplicationInfo().dataDir, this, R.string.filename);
                File file9 = new File(FileNamePathBuilder.build(path9, suraName, ".mp3"));
                if (file9.exists()) {
                    audioPath = file9.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("009.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 10: the first two-digit number, padded with a single zero to "010.mp3".
            case 10:
                StringBuilder path10 = new StringBuilder();
                PathBuilder2.appendBasePath(path10, getApplicationInfo().dataDir, this, R.string.filename);
                File file10 = new File(FileNamePathBuilder.build(path10, suraName, ".mp3"));
                if (file10.exists()) {
                    audioPath = file10.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("010.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 11: falls back to "011.mp3" when no downloaded file exists.
            case 11:
                StringBuilder path11 = new StringBuilder();
                PathBuilder2.appendBasePath(path11, getApplicationInfo().dataDir, this, R.string.filename);
                File file11 = new File(FileNamePathBuilder.build(path11, suraName, ".mp3"));
                if (file11.exists()) {
                    audioPath = file11.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("011.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 12: local file gives type 1, stream "012.mp3" gives type 3.
            case 12:
                StringBuilder path12 = new StringBuilder();
                PathBuilder2.appendBasePath(path12, getApplicationInfo().dataDir, this, R.string.filename);
                File file12 = new File(FileNamePathBuilder.build(path12, suraName, ".mp3"));
                if (file12.exists()) {
                    audioPath = file12.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("012.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 13: same pattern, stream suffix "013.mp3".
            case 13:
                StringBuilder path13 = new StringBuilder();
                PathBuilder2.appendBasePath(path13, getApplicationInfo().dataDir, this, R.string.filename);
                File file13 = new File(FileNamePathBuilder.build(path13, suraName, ".mp3"));
                if (file13.exists()) {
                    audioPath = file13.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("013.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 14: the stream URL ends in "014.mp3".
            case 14:
                StringBuilder path14 = new StringBuilder();
                PathBuilder2.appendBasePath(path14, getApplicationInfo().dataDir, this, R.string.filename);
                File file14 = new File(FileNamePathBuilder.build(path14, suraName, ".mp3"));
                if (file14.exists()) {
                    audioPath = file14.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("014.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 15: downloaded file first, else "015.mp3".
            case 15:
                StringBuilder path15 = new StringBuilder();
                PathBuilder2.appendBasePath(path15, getApplicationInfo().dataDir, this, R.string.filename);
                File file15 = new File(FileNamePathBuilder.build(path15, suraName, ".mp3"));
                if (file15.exists()) {
                    audioPath = file15.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("015.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 16: stream suffix "016.mp3".
            case 16:
                StringBuilder path16 = new StringBuilder();
                PathBuilder2.appendBasePath(path16, getApplicationInfo().dataDir, this, R.string.filename);
                File file16 = new File(FileNamePathBuilder.build(path16, suraName, ".mp3"));
                if (file16.exists()) {
                    audioPath = file16.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("016.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 17: local lookup by suraName, fallback "017.mp3".
            case 17:
                StringBuilder path17 = new StringBuilder();
                PathBuilder2.appendBasePath(path17, getApplicationInfo().dataDir, this, R.string.filename);
                File file17 = new File(FileNamePathBuilder.build(path17, suraName, ".mp3"));
                if (file17.exists()) {
                    audioPath = file17.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("017.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 18: stream suffix "018.mp3".
            case 18:
                StringBuilder path18 = new StringBuilder();
                PathBuilder2.appendBasePath(path18, getApplicationInfo().dataDir, this, R.string.filename);
                File file18 = new File(FileNamePathBuilder.build(path18, suraName, ".mp3"));
                if (file18.exists()) {
                    audioPath = file18.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("018.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 19: the fallback URL ends in "019.mp3".
            case 19:
                StringBuilder path19 = new StringBuilder();
                PathBuilder2.appendBasePath(path19, getApplicationInfo().dataDir, this, R.string.filename);
                File file19 = new File(FileNamePathBuilder.build(path19, suraName, ".mp3"));
                if (file19.exists()) {
                    audioPath = file19.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("019.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 20: stream suffix "020.mp3"; a local file sets type 1 instead.
            case 20:
                StringBuilder path20 = new StringBuilder();
                PathBuilder2.appendBasePath(path20, getApplicationInfo().dataDir, this, R.string.filename);
                File file20 = new File(FileNamePathBuilder.build(path20, suraName, ".mp3"));
                if (file20.exists()) {
                    audioPath = file20.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("020.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 21: fallback "021.mp3".
            case 21:
                StringBuilder path21 = new StringBuilder();
                PathBuilder2.appendBasePath(path21, getApplicationInfo().dataDir, this, R.string.filename);
                File file21 = new File(FileNamePathBuilder.build(path21, suraName, ".mp3"));
                if (file21.exists()) {
                    audioPath = file21.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("021.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 22: stream suffix "022.mp3".
            case 22:
                StringBuilder path22 = new StringBuilder();
                PathBuilder2.appendBasePath(path22, getApplicationInfo().dataDir, this, R.string.filename);
                File file22 = new File(FileNamePathBuilder.build(path22, suraName, ".mp3"));
                if (file22.exists()) {
                    audioPath = file22.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("022.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 23: downloaded file first, else "023.mp3".
            case 23:
                StringBuilder path23 = new StringBuilder();
                PathBuilder2.appendBasePath(path23, getApplicationInfo().dataDir, this, R.string.filename);
                File file23 = new File(FileNamePathBuilder.build(path23, suraName, ".mp3"));
                if (file23.exists()) {
                    audioPath = file23.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("023.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 24: stream suffix "024.mp3".
            case 24:
                StringBuilder path24 = new StringBuilder();
                PathBuilder2.appendBasePath(path24, getApplicationInfo().dataDir, this, R.string.filename);
                File file24 = new File(FileNamePathBuilder.build(path24, suraName, ".mp3"));
                if (file24.exists()) {
                    audioPath = file24.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("024.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 25: the stream fallback ends in "025.mp3".
            case 25:
                StringBuilder path25 = new StringBuilder();
                PathBuilder2.appendBasePath(path25, getApplicationInfo().dataDir, this, R.string.filename);
                File file25 = new File(FileNamePathBuilder.build(path25, suraName, ".mp3"));
                if (file25.exists()) {
                    audioPath = file25.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("025.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 26: stream suffix "026.mp3".
            case 26:
                StringBuilder path26 = new StringBuilder();
                PathBuilder2.appendBasePath(path26, getApplicationInfo().dataDir, this, R.string.filename);
                File file26 = new File(FileNamePathBuilder.build(path26, suraName, ".mp3"));
                if (file26.exists()) {
                    audioPath = file26.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("026.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 27: local file first, else "027.mp3".
            case 27:
                StringBuilder path27 = new StringBuilder();
                PathBuilder2.appendBasePath(path27, getApplicationInfo().dataDir, this, R.string.filename);
                File file27 = new File(FileNamePathBuilder.build(path27, suraName, ".mp3"));
                if (file27.exists()) {
                    audioPath = file27.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("027.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 28: stream suffix "028.mp3".
            case 28:
                StringBuilder path28 = new StringBuilder();
                PathBuilder2.appendBasePath(path28, getApplicationInfo().dataDir, this, R.string.filename);
                File file28 = new File(FileNamePathBuilder.build(path28, suraName, ".mp3"));
                if (file28.exists()) {
                    audioPath = file28.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("028.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 29: fallback "029.mp3".
            case 29:
                StringBuilder path29 = new StringBuilder();
                PathBuilder2.appendBasePath(path29, getApplicationInfo().dataDir, this, R.string.filename);
                File file29 = new File(FileNamePathBuilder.build(path29, suraName, ".mp3"));
                if (file29.exists()) {
                    audioPath = file29.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("029.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 30: stream suffix "030.mp3"; the prepared listener later reports type 1 or 3
            // from this choice.
            case 30:
                StringBuilder path30 = new StringBuilder();
                PathBuilder2.appendBasePath(path30, getApplicationInfo().dataDir, this, R.string.filename);
                File file30 = new File(FileNamePathBuilder.build(path30, suraName, ".mp3"));
                if (file30.exists()) {
                    audioPath = file30.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("030.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 31: stream suffix "031.mp3".
            case 31:
                StringBuilder path31 = new StringBuilder();
                PathBuilder2.appendBasePath(path31, getApplicationInfo().dataDir, this, R.string.filename);
                File file31 = new File(FileNamePathBuilder.build(path31, suraName, ".mp3"));
                if (file31.exists()) {
                    audioPath = file31.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("031.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 32: downloaded file first, else "032.mp3".
            case 32:
                StringBuilder path32 = new StringBuilder();
                PathBuilder2.appendBasePath(path32, getApplicationInfo().dataDir, this, R.string.filename);
                File file32 = new File(FileNamePathBuilder.build(path32, suraName, ".mp3"));
                if (file32.exists()) {
                    audioPath = file32.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("032.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 33: stream suffix "033.mp3".
            case 33:
                StringBuilder path33 = new StringBuilder();
                PathBuilder2.appendBasePath(path33, getApplicationInfo().dataDir, this, R.string.filename);
                File file33 = new File(FileNamePathBuilder.build(path33, suraName, ".mp3"));
                if (file33.exists()) {
                    audioPath = file33.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("033.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 34: the fallback URL ends in "034.mp3".
            case 34:
                StringBuilder path34 = new StringBuilder();
                PathBuilder2.appendBasePath(path34, getApplicationInfo().dataDir, this, R.string.filename);
                File file34 = new File(FileNamePathBuilder.build(path34, suraName, ".mp3"));
                if (file34.exists()) {
                    audioPath = file34.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("034.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 35: stream suffix "035.mp3".
            case 35:
                StringBuilder path35 = new StringBuilder();
                PathBuilder2.appendBasePath(path35, getApplicationInfo().dataDir, this, R.string.filename);
                File file35 = new File(FileNamePathBuilder.build(path35, suraName, ".mp3"));
                if (file35.exists()) {
                    audioPath = file35.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("035.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 36: local file first, else "036.mp3".
            case 36:
                StringBuilder path36 = new StringBuilder();
                PathBuilder2.appendBasePath(path36, getApplicationInfo().dataDir, this, R.string.filename);
                File file36 = new File(FileNamePathBuilder.build(path36, suraName, ".mp3"));
                if (file36.exists()) {
                    audioPath = file36.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("036.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 37: stream suffix "037.mp3".
            case 37:
                StringBuilder path37 = new StringBuilder();
                PathBuilder2.appendBasePath(path37, getApplicationInfo().dataDir, this, R.string.filename);
                File file37 = new File(FileNamePathBuilder.build(path37, suraName, ".mp3"));
                if (file37.exists()) {
                    audioPath = file37.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("037.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 38: fallback "038.mp3".
            case 38:
                StringBuilder path38 = new StringBuilder();
                PathBuilder2.appendBasePath(path38, getApplicationInfo().dataDir, this, R.string.filename);
                File file38 = new File(FileNamePathBuilder.build(path38, suraName, ".mp3"));
                if (file38.exists()) {
                    audioPath = file38.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("038.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 39: stream suffix "039.mp3".
            case 39:
                StringBuilder path39 = new StringBuilder();
                PathBuilder2.appendBasePath(path39, getApplicationInfo().dataDir, this, R.string.filename);
                File file39 = new File(FileNamePathBuilder.build(path39, suraName, ".mp3"));
                if (file39.exists()) {
                    audioPath = file39.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("039.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 40: the stream fallback ends in "040.mp3".
            case 40:
                StringBuilder path40 = new StringBuilder();
                PathBuilder2.appendBasePath(path40, getApplicationInfo().dataDir, this, R.string.filename);
                File file40 = new File(FileNamePathBuilder.build(path40, suraName, ".mp3"));
                if (file40.exists()) {
                    audioPath = file40.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("040.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 41: stream suffix "041.mp3".
            case 41:
                StringBuilder path41 = new StringBuilder();
                PathBuilder2.appendBasePath(path41, getApplicationInfo().dataDir, this, R.string.filename);
                File file41 = new File(FileNamePathBuilder.build(path41, suraName, ".mp3"));
                if (file41.exists()) {
                    audioPath = file41.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("041.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 42: downloaded file first, else "042.mp3".
            case 42:
                StringBuilder path42 = new StringBuilder();
                PathBuilder2.appendBasePath(path42, getApplicationInfo().dataDir, this, R.string.filename);
                File file42 = new File(FileNamePathBuilder.build(path42, suraName, ".mp3"));
                if (file42.exists()) {
                    audioPath = file42.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("042.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 43: stream suffix "043.mp3".
            case 43:
                StringBuilder path43 = new StringBuilder();
                PathBuilder2.appendBasePath(path43, getApplicationInfo().dataDir, this, R.string.filename);
                File file43 = new File(FileNamePathBuilder.build(path43, suraName, ".mp3"));
                if (file43.exists()) {
                    audioPath = file43.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("043.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 44: fallback "044.mp3".
            case 44:
                StringBuilder path44 = new StringBuilder();
                PathBuilder2.appendBasePath(path44, getApplicationInfo().dataDir, this, R.string.filename);
                File file44 = new File(FileNamePathBuilder.build(path44, suraName, ".mp3"));
                if (file44.exists()) {
                    audioPath = file44.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("044.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 45: stream suffix "045.mp3".
            case 45:
                StringBuilder path45 = new StringBuilder();
                PathBuilder2.appendBasePath(path45, getApplicationInfo().dataDir, this, R.string.filename);
                File file45 = new File(FileNamePathBuilder.build(path45, suraName, ".mp3"));
                if (file45.exists()) {
                    audioPath = file45.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("045.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 46: local file first, else "046.mp3".
            case 46:
                StringBuilder path46 = new StringBuilder();
                PathBuilder2.appendBasePath(path46, getApplicationInfo().dataDir, this, R.string.filename);
                File file46 = new File(FileNamePathBuilder.build(path46, suraName, ".mp3"));
                if (file46.exists()) {
                    audioPath = file46.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("046.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 47: stream suffix "047.mp3".
            case 47:
                StringBuilder path47 = new StringBuilder();
                PathBuilder2.appendBasePath(path47, getApplicationInfo().dataDir, this, R.string.filename);
                File file47 = new File(FileNamePathBuilder.build(path47, suraName, ".mp3"));
                if (file47.exists()) {
                    audioPath = file47.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("047.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 48: the fallback URL ends in "048.mp3".
            case 48:
                StringBuilder path48 = new StringBuilder();
                PathBuilder2.appendBasePath(path48, getApplicationInfo().dataDir, this, R.string.filename);
                File file48 = new File(FileNamePathBuilder.build(path48, suraName, ".mp3"));
                if (file48.exists()) {
                    audioPath = file48.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("048.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 49: stream suffix "049.mp3".
            case 49:
                StringBuilder path49 = new StringBuilder();
                PathBuilder2.appendBasePath(path49, getApplicationInfo().dataDir, this, R.string.filename);
                File file49 = new File(FileNamePathBuilder.build(path49, suraName, ".mp3"));
                if (file49.exists()) {
                    audioPath = file49.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("049.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 50: fallback "050.mp3"; seeks on the stream report buffering.
            case 50:
                StringBuilder path50 = new StringBuilder();
                PathBuilder2.appendBasePath(path50, getApplicationInfo().dataDir, this, R.string.filename);
                File file50 = new File(FileNamePathBuilder.build(path50, suraName, ".mp3"));
                if (file50.exists()) {
                    audioPath = file50.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("050.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 51: stream suffix "051.mp3".
            case 51:
                StringBuilder path51 = new StringBuilder();
                PathBuilder2.appendBasePath(path51, getApplicationInfo().dataDir, this, R.string.filename);
                File file51 = new File(FileNamePathBuilder.build(path51, suraName, ".mp3"));
                if (file51.exists()) {
                    audioPath = file51.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("051.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 52: downloaded file first, else "052.mp3".
            case 52:
                StringBuilder path52 = new StringBuilder();
                PathBuilder2.appendBasePath(path52, getApplicationInfo().dataDir, this, R.string.filename);
                File file52 = new File(FileNamePathBuilder.build(path52, suraName, ".mp3"));
                if (file52.exists()) {
                    audioPath = file52.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("052.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 53: stream suffix "053.mp3".
            case 53:
                StringBuilder path53 = new StringBuilder();
                PathBuilder2.appendBasePath(path53, getApplicationInfo().dataDir, this, R.string.filename);
                File file53 = new File(FileNamePathBuilder.build(path53, suraName, ".mp3"));
                if (file53.exists()) {
                    audioPath = file53.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("053.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 54: the fallback URL ends in "054.mp3"; the branch works like the others
            // despite its indentation.
            case 54:
                StringBuilder path54 = new StringBuilder();
                PathBuilder2.appendBasePath(path54, getApplicationInfo().dataDir, this, R.string.filename);
                File file54 = new File(FileNamePathBuilder.build(path54, suraName, ".mp3"));
                if (file54.exists()) {
                    audioPath = file54.getPath();
                    mediaSourceType = 1;
            } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("054.mp3").toString();
                    mediaSourceType = 3;
            }
            break;

            // Sura 55: stream suffix "055.mp3".
            case 55:
                StringBuilder path55 = new StringBuilder();
                PathBuilder2.appendBasePath(path55, getApplicationInfo().dataDir, this, R.string.filename);
                File file55 = new File(FileNamePathBuilder.build(path55, suraName, ".mp3"));
                if (file55.exists()) {
                    audioPath = file55.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("055.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 56: local file first, else "056.mp3".
            case 56:
                StringBuilder path56 = new StringBuilder();
                PathBuilder2.appendBasePath(path56, getApplicationInfo().dataDir, this, R.string.filename);
                File file56 = new File(FileNamePathBuilder.build(path56, suraName, ".mp3"));
                if (file56.exists()) {
                    audioPath = file56.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("056.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 57: stream suffix "057.mp3".
            case 57:
                StringBuilder path57 = new StringBuilder();
                PathBuilder2.appendBasePath(path57, getApplicationInfo().dataDir, this, R.string.filename);
                File file57 = new File(FileNamePathBuilder.build(path57, suraName, ".mp3"));
                if (file57.exists()) {
                    audioPath = file57.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("057.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 58: fallback "058.mp3".
            case 58:
                StringBuilder path58 = new StringBuilder();
                PathBuilder2.appendBasePath(path58, getApplicationInfo().dataDir, this, R.string.filename);
                File file58 = new File(FileNamePathBuilder.build(path58, suraName, ".mp3"));
                if (file58.exists()) {
                    audioPath = file58.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("058.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 59: stream suffix "059.mp3".
            case 59:
                StringBuilder path59 = new StringBuilder();
                PathBuilder2.appendBasePath(path59, getApplicationInfo().dataDir, this, R.string.filename);
                File file59 = new File(FileNamePathBuilder.build(path59, suraName, ".mp3"));
                if (file59.exists()) {
                    audioPath = file59.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("059.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 60: the stream fallback ends in "060.mp3".
            case 60:
                StringBuilder path60 = new StringBuilder();
                PathBuilder2.appendBasePath(path60, getApplicationInfo().dataDir, this, R.string.filename);
                File file60 = new File(FileNamePathBuilder.build(path60, suraName, ".mp3"));
                if (file60.exists()) {
                    audioPath = file60.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("060.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 61: stream suffix "061.mp3".
            case 61:
                StringBuilder path61 = new StringBuilder();
                PathBuilder2.appendBasePath(path61, getApplicationInfo().dataDir, this, R.string.filename);
                File file61 = new File(FileNamePathBuilder.build(path61, suraName, ".mp3"));
                if (file61.exists()) {
                    audioPath = file61.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("061.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 62: downloaded file first, else "062.mp3".
            case 62:
                StringBuilder path62 = new StringBuilder();
                PathBuilder2.appendBasePath(path62, getApplicationInfo().dataDir, this, R.string.filename);
                File file62 = new File(FileNamePathBuilder.build(path62, suraName, ".mp3"));
                if (file62.exists()) {
                    audioPath = file62.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("062.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 63: stream suffix "063.mp3".
            case 63:
                StringBuilder path63 = new StringBuilder();
                PathBuilder2.appendBasePath(path63, getApplicationInfo().dataDir, this, R.string.filename);
                File file63 = new File(FileNamePathBuilder.build(path63, suraName, ".mp3"));
                if (file63.exists()) {
                    audioPath = file63.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("063.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 64: fallback "064.mp3".
            case 64:
                StringBuilder path64 = new StringBuilder();
                PathBuilder2.appendBasePath(path64, getApplicationInfo().dataDir, this, R.string.filename);
                File file64 = new File(FileNamePathBuilder.build(path64, suraName, ".mp3"));
                if (file64.exists()) {
                    audioPath = file64.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("064.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 65: stream suffix "065.mp3".
            case 65:
                StringBuilder path65 = new StringBuilder();
                PathBuilder2.appendBasePath(path65, getApplicationInfo().dataDir, this, R.string.filename);
                File file65 = new File(FileNamePathBuilder.build(path65, suraName, ".mp3"));
                if (file65.exists()) {
                    audioPath = file65.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("065.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 66: local file first, else "066.mp3".
            case 66:
                StringBuilder path66 = new StringBuilder();
                PathBuilder2.appendBasePath(path66, getApplicationInfo().dataDir, this, R.string.filename);
                File file66 = new File(FileNamePathBuilder.build(path66, suraName, ".mp3"));
                if (file66.exists()) {
                    audioPath = file66.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("066.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 67: stream suffix "067.mp3".
            case 67:
                StringBuilder path67 = new StringBuilder();
                PathBuilder2.appendBasePath(path67, getApplicationInfo().dataDir, this, R.string.filename);
                File file67 = new File(FileNamePathBuilder.build(path67, suraName, ".mp3"));
                if (file67.exists()) {
                    audioPath = file67.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("067.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 68: the fallback URL ends in "068.mp3".
            case 68:
                StringBuilder path68 = new StringBuilder();
                PathBuilder2.appendBasePath(path68, getApplicationInfo().dataDir, this, R.string.filename);
                File file68 = new File(FileNamePathBuilder.build(path68, suraName, ".mp3"));
                if (file68.exists()) {
                    audioPath = file68.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("068.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 69: stream suffix "069.mp3".
            case 69:
                StringBuilder path69 = new StringBuilder();
                PathBuilder2.appendBasePath(path69, getApplicationInfo().dataDir, this, R.string.filename);
                File file69 = new File(FileNamePathBuilder.build(path69, suraName, ".mp3"));
                if (file69.exists()) {
                    audioPath = file69.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("069.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 70: fallback "070.mp3"; a local file makes seekTo report playing or paused
            // instead of buffering.
            case 70:
                StringBuilder path70 = new StringBuilder();
                PathBuilder2.appendBasePath(path70, getApplicationInfo().dataDir, this, R.string.filename);
                File file70 = new File(FileNamePathBuilder.build(path70, suraName, ".mp3"));
                if (file70.exists()) {
                    audioPath = file70.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("070.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 71: stream suffix "071.mp3".
            case 71:
                StringBuilder path71 = new StringBuilder();
                PathBuilder2.appendBasePath(path71, getApplicationInfo().dataDir, this, R.string.filename);
                File file71 = new File(FileNamePathBuilder.build(path71, suraName, ".mp3"));
                if (file71.exists()) {
                    audioPath = file71.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("071.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 72: downloaded file first, else "072.mp3".
            case 72:
                StringBuilder path72 = new StringBuilder();
                PathBuilder2.appendBasePath(path72, getApplicationInfo().dataDir, this, R.string.filename);
                File file72 = new File(FileNamePathBuilder.build(path72, suraName, ".mp3"));
                if (file72.exists()) {
                    audioPath = file72.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("072.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 73: stream suffix "073.mp3".
            case 73:
                StringBuilder path73 = new StringBuilder();
                PathBuilder2.appendBasePath(path73, getApplicationInfo().dataDir, this, R.string.filename);
                File file73 = new File(FileNamePathBuilder.build(path73, suraName, ".mp3"));
                if (file73.exists()) {
                    audioPath = file73.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("073.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 74: fallback "074.mp3".
            case 74:
                StringBuilder path74 = new StringBuilder();
                PathBuilder2.appendBasePath(path74, getApplicationInfo().dataDir, this, R.string.filename);
                File file74 = new File(FileNamePathBuilder.build(path74, suraName, ".mp3"));
                if (file74.exists()) {
                    audioPath = file74.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("074.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 75: stream suffix "075.mp3".
            case 75:
                StringBuilder path75 = new StringBuilder();
                PathBuilder2.appendBasePath(path75, getApplicationInfo().dataDir, this, R.string.filename);
                File file75 = new File(FileNamePathBuilder.build(path75, suraName, ".mp3"));
                if (file75.exists()) {
                    audioPath = file75.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("075.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 76: local file first, else "076.mp3".
            case 76:
                StringBuilder path76 = new StringBuilder();
                PathBuilder2.appendBasePath(path76, getApplicationInfo().dataDir, this, R.string.filename);
                File file76 = new File(FileNamePathBuilder.build(path76, suraName, ".mp3"));
                if (file76.exists()) {
                    audioPath = file76.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("076.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 77: stream suffix "077.mp3".
            case 77:
                StringBuilder path77 = new StringBuilder();
                PathBuilder2.appendBasePath(path77, getApplicationInfo().dataDir, this, R.string.filename);
                File file77 = new File(FileNamePathBuilder.build(path77, suraName, ".mp3"));
                if (file77.exists()) {
                    audioPath = file77.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("077.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 78: the fallback URL ends in "078.mp3".
            case 78:
                StringBuilder path78 = new StringBuilder();
                PathBuilder2.appendBasePath(path78, getApplicationInfo().dataDir, this, R.string.filename);
                File file78 = new File(FileNamePathBuilder.build(path78, suraName, ".mp3"));
                if (file78.exists()) {
                    audioPath = file78.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("078.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 79: stream suffix "079.mp3".
            case 79:
                StringBuilder path79 = new StringBuilder();
                PathBuilder2.appendBasePath(path79, getApplicationInfo().dataDir, this, R.string.filename);
                File file79 = new File(FileNamePathBuilder.build(path79, suraName, ".mp3"));
                if (file79.exists()) {
                    audioPath = file79.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("079.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 80: fallback "080.mp3".
            case 80:
                StringBuilder path80 = new StringBuilder();
                PathBuilder2.appendBasePath(path80, getApplicationInfo().dataDir, this, R.string.filename);
                File file80 = new File(FileNamePathBuilder.build(path80, suraName, ".mp3"));
                if (file80.exists()) {
                    audioPath = file80.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("080.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 81: stream suffix "081.mp3".
            case 81:
                StringBuilder path81 = new StringBuilder();
                PathBuilder2.appendBasePath(path81, getApplicationInfo().dataDir, this, R.string.filename);
                File file81 = new File(FileNamePathBuilder.build(path81, suraName, ".mp3"));
                if (file81.exists()) {
                    audioPath = file81.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("081.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 82: downloaded file first, else "082.mp3".
            case 82:
                StringBuilder path82 = new StringBuilder();
                PathBuilder2.appendBasePath(path82, getApplicationInfo().dataDir, this, R.string.filename);
                File file82 = new File(FileNamePathBuilder.build(path82, suraName, ".mp3"));
                if (file82.exists()) {
                    audioPath = file82.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("082.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 83: stream suffix "083.mp3".
            case 83:
                StringBuilder path83 = new StringBuilder();
                PathBuilder2.appendBasePath(path83, getApplicationInfo().dataDir, this, R.string.filename);
                File file83 = new File(FileNamePathBuilder.build(path83, suraName, ".mp3"));
                if (file83.exists()) {
                    audioPath = file83.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("083.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 84: fallback "084.mp3".
            case 84:
                StringBuilder path84 = new StringBuilder();
                PathBuilder2.appendBasePath(path84, getApplicationInfo().dataDir, this, R.string.filename);
                File file84 = new File(FileNamePathBuilder.build(path84, suraName, ".mp3"));
                if (file84.exists()) {
                    audioPath = file84.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("084.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 85: stream suffix "085.mp3".
            case 85:
                StringBuilder path85 = new StringBuilder();
                PathBuilder2.appendBasePath(path85, getApplicationInfo().dataDir, this, R.string.filename);
                File file85 = new File(FileNamePathBuilder.build(path85, suraName, ".mp3"));
                if (file85.exists()) {
                    audioPath = file85.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("085.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 86: local file first, else "086.mp3".
            case 86:
                StringBuilder path86 = new StringBuilder();
                PathBuilder2.appendBasePath(path86, getApplicationInfo().dataDir, this, R.string.filename);
                File file86 = new File(FileNamePathBuilder.build(path86, suraName, ".mp3"));
                if (file86.exists()) {
                    audioPath = file86.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("086.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 87: stream suffix "087.mp3".
            case 87:
                StringBuilder path87 = new StringBuilder();
                PathBuilder2.appendBasePath(path87, getApplicationInfo().dataDir, this, R.string.filename);
                File file87 = new File(FileNamePathBuilder.build(path87, suraName, ".mp3"));
                if (file87.exists()) {
                    audioPath = file87.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("087.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 88: the fallback URL ends in "088.mp3".
            case 88:
                StringBuilder path88 = new StringBuilder();
                PathBuilder2.appendBasePath(path88, getApplicationInfo().dataDir, this, R.string.filename);
                File file88 = new File(FileNamePathBuilder.build(path88, suraName, ".mp3"));
                if (file88.exists()) {
                    audioPath = file88.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("088.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 89: stream suffix "089.mp3".
            case 89:
                StringBuilder path89 = new StringBuilder();
                PathBuilder2.appendBasePath(path89, getApplicationInfo().dataDir, this, R.string.filename);
                File file89 = new File(FileNamePathBuilder.build(path89, suraName, ".mp3"));
                if (file89.exists()) {
                    audioPath = file89.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("089.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 90: fallback "090.mp3".
            case 90:
                StringBuilder path90 = new StringBuilder();
                PathBuilder2.appendBasePath(path90, getApplicationInfo().dataDir, this, R.string.filename);
                File file90 = new File(FileNamePathBuilder.build(path90, suraName, ".mp3"));
                if (file90.exists()) {
                    audioPath = file90.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("090.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 91: stream suffix "091.mp3".
            case 91:
                StringBuilder path91 = new StringBuilder();
                PathBuilder2.appendBasePath(path91, getApplicationInfo().dataDir, this, R.string.filename);
                File file91 = new File(FileNamePathBuilder.build(path91, suraName, ".mp3"));
                if (file91.exists()) {
                    audioPath = file91.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("091.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 92: downloaded file first, else "092.mp3".
            case 92:
                StringBuilder path92 = new StringBuilder();
                PathBuilder2.appendBasePath(path92, getApplicationInfo().dataDir, this, R.string.filename);
                File file92 = new File(FileNamePathBuilder.build(path92, suraName, ".mp3"));
                if (file92.exists()) {
                    audioPath = file92.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("092.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 93: stream suffix "093.mp3".
            case 93:
                StringBuilder path93 = new StringBuilder();
                PathBuilder2.appendBasePath(path93, getApplicationInfo().dataDir, this, R.string.filename);
                File file93 = new File(FileNamePathBuilder.build(path93, suraName, ".mp3"));
                if (file93.exists()) {
                    audioPath = file93.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("093.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 94: fallback "094.mp3".
            case 94:
                StringBuilder path94 = new StringBuilder();
                PathBuilder2.appendBasePath(path94, getApplicationInfo().dataDir, this, R.string.filename);
                File file94 = new File(FileNamePathBuilder.build(path94, suraName, ".mp3"));
                if (file94.exists()) {
                    audioPath = file94.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("094.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 95: stream suffix "095.mp3".
            case 95:
                StringBuilder path95 = new StringBuilder();
                PathBuilder2.appendBasePath(path95, getApplicationInfo().dataDir, this, R.string.filename);
                File file95 = new File(FileNamePathBuilder.build(path95, suraName, ".mp3"));
                if (file95.exists()) {
                    audioPath = file95.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("095.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 96: local file first, else "096.mp3".
            case 96:
                StringBuilder path96 = new StringBuilder();
                PathBuilder2.appendBasePath(path96, getApplicationInfo().dataDir, this, R.string.filename);
                File file96 = new File(FileNamePathBuilder.build(path96, suraName, ".mp3"));
                if (file96.exists()) {
                    audioPath = file96.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("096.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 97: stream suffix "097.mp3".
            case 97:
                StringBuilder path97 = new StringBuilder();
                PathBuilder2.appendBasePath(path97, getApplicationInfo().dataDir, this, R.string.filename);
                File file97 = new File(FileNamePathBuilder.build(path97, suraName, ".mp3"));
                if (file97.exists()) {
                    audioPath = file97.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("097.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 98: the fallback URL ends in "098.mp3".
            case 98:
                StringBuilder path98 = new StringBuilder();
                PathBuilder2.appendBasePath(path98, getApplicationInfo().dataDir, this, R.string.filename);
                File file98 = new File(FileNamePathBuilder.build(path98, suraName, ".mp3"));
                if (file98.exists()) {
                    audioPath = file98.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("098.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 99: stream suffix "099.mp3", the last number that needs a leading zero.
            case 99:
                StringBuilder path99 = new StringBuilder();
                PathBuilder2.appendBasePath(path99, getApplicationInfo().dataDir, this, R.string.filename);
                File file99 = new File(FileNamePathBuilder.build(path99, suraName, ".mp3"));
                if (file99.exists()) {
                    audioPath = file99.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("099.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 100: three digits already, so the suffix is "100.mp3" with no padding.
            case 100:
                StringBuilder path100 = new StringBuilder();
                PathBuilder2.appendBasePath(path100, getApplicationInfo().dataDir, this, R.string.filename);
                File file100 = new File(FileNamePathBuilder.build(path100, suraName, ".mp3"));
                if (file100.exists()) {
                    audioPath = file100.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("100.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 101: stream suffix "101.mp3".
            case 101:
                StringBuilder path101 = new StringBuilder();
                PathBuilder2.appendBasePath(path101, getApplicationInfo().dataDir, this, R.string.filename);
                File file101 = new File(FileNamePathBuilder.build(path101, suraName, ".mp3"));
                if (file101.exists()) {
                    audioPath = file101.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("101.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 102: downloaded file first, else "102.mp3".
            case 102:
                StringBuilder path102 = new StringBuilder();
                PathBuilder2.appendBasePath(path102, getApplicationInfo().dataDir, this, R.string.filename);
                File file102 = new File(FileNamePathBuilder.build(path102, suraName, ".mp3"));
                if (file102.exists()) {
                    audioPath = file102.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("102.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 103: stream suffix "103.mp3".
            case 103:
                StringBuilder path103 = new StringBuilder();
                PathBuilder2.appendBasePath(path103, getApplicationInfo().dataDir, this, R.string.filename);
                File file103 = new File(FileNamePathBuilder.build(path103, suraName, ".mp3"));
                if (file103.exists()) {
                    audioPath = file103.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("103.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 104: fallback "104.mp3".
            case 104:
                StringBuilder path104 = new StringBuilder();
                PathBuilder2.appendBasePath(path104, getApplicationInfo().dataDir, this, R.string.filename);
                File file104 = new File(FileNamePathBuilder.build(path104, suraName, ".mp3"));
                if (file104.exists()) {
                    audioPath = file104.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("104.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 105: stream suffix "105.mp3".
            case 105:
                StringBuilder path105 = new StringBuilder();
                PathBuilder2.appendBasePath(path105, getApplicationInfo().dataDir, this, R.string.filename);
                File file105 = new File(FileNamePathBuilder.build(path105, suraName, ".mp3"));
                if (file105.exists()) {
                    audioPath = file105.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("105.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 106: local file first, else "106.mp3".
            case 106:
                StringBuilder path106 = new StringBuilder();
                PathBuilder2.appendBasePath(path106, getApplicationInfo().dataDir, this, R.string.filename);
                File file106 = new File(FileNamePathBuilder.build(path106, suraName, ".mp3"));
                if (file106.exists()) {
                    audioPath = file106.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("106.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 107: stream suffix "107.mp3".
            case 107:
                StringBuilder path107 = new StringBuilder();
                PathBuilder2.appendBasePath(path107, getApplicationInfo().dataDir, this, R.string.filename);
                File file107 = new File(FileNamePathBuilder.build(path107, suraName, ".mp3"));
                if (file107.exists()) {
                    audioPath = file107.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("107.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 108: the fallback URL ends in "108.mp3".
            case 108:
                StringBuilder path108 = new StringBuilder();
                PathBuilder2.appendBasePath(path108, getApplicationInfo().dataDir, this, R.string.filename);
                File file108 = new File(FileNamePathBuilder.build(path108, suraName, ".mp3"));
                if (file108.exists()) {
                    audioPath = file108.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("108.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 109: stream suffix "109.mp3".
            case 109:
                StringBuilder path109 = new StringBuilder();
                PathBuilder2.appendBasePath(path109, getApplicationInfo().dataDir, this, R.string.filename);
                File file109 = new File(FileNamePathBuilder.build(path109, suraName, ".mp3"));
                if (file109.exists()) {
                    audioPath = file109.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("109.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 110: fallback "110.mp3".
            case 110:
                StringBuilder path110 = new StringBuilder();
                PathBuilder2.appendBasePath(path110, getApplicationInfo().dataDir, this, R.string.filename);
                File file110 = new File(FileNamePathBuilder.build(path110, suraName, ".mp3"));
                if (file110.exists()) {
                    audioPath = file110.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("110.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 111: stream suffix "111.mp3".
            case 111:
                StringBuilder path111 = new StringBuilder();
                PathBuilder2.appendBasePath(path111, getApplicationInfo().dataDir, this, R.string.filename);
                File file111 = new File(FileNamePathBuilder.build(path111, suraName, ".mp3"));
                if (file111.exists()) {
                    audioPath = file111.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("111.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 112: downloaded file first, else "112.mp3".
            case 112:
                StringBuilder path112 = new StringBuilder();
                PathBuilder2.appendBasePath(path112, getApplicationInfo().dataDir, this, R.string.filename);
                File file112 = new File(FileNamePathBuilder.build(path112, suraName, ".mp3"));
                if (file112.exists()) {
                    audioPath = file112.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("112.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 113: stream suffix "113.mp3"; NEXT from here loads 114.
            case 113:
                StringBuilder path113 = new StringBuilder();
                PathBuilder2.appendBasePath(path113, getApplicationInfo().dataDir, this, R.string.filename);
                File file113 = new File(FileNamePathBuilder.build(path113, suraName, ".mp3"));
                if (file113.exists()) {
                    audioPath = file113.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("113.mp3").toString();
                    mediaSourceType = 3;
                }
                break;

            // Sura 114, the highest case and the target when PREV wraps from 1: local file first,
            // else "114.mp3".
            case 114:
                StringBuilder path114 = new StringBuilder();
                PathBuilder2.appendBasePath(path114, getApplicationInfo().dataDir, this, R.string.filename);
                File file114 = new File(FileNamePathBuilder.build(path114, suraName, ".mp3"));
                if (file114.exists()) {
                    audioPath = file114.getPath();
                    mediaSourceType = 1;
                } else {
                    audioPath = new StringBuilder().append(getString(R.string.sura_url)).append("114.mp3").toString();
                    mediaSourceType = 3;
                }
                break;
        }
    }

}
