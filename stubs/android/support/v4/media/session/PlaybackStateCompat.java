// Stand-in for android.support.v4.media.session.PlaybackStateCompat (AndroidX Media library):
// a playback state that becomes a framework android.media.session.PlaybackState.
package android.support.v4.media.session;

import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.List;

/**
 * The error code given to the constructor is dropped, while the library keeps it for getErrorCode;
 * the framework state is built from the other fields.
 */
public class PlaybackStateCompat {
    public static final int STATE_NONE = 0;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_SKIPPING_TO_PREVIOUS = 9;
    public static final int STATE_SKIPPING_TO_NEXT = 10;

    public static final long ACTION_PAUSE = 2;
    public static final long ACTION_PLAY = 4;
    public static final long ACTION_SKIP_TO_PREVIOUS = 16;
    public static final long ACTION_SKIP_TO_NEXT = 32;
    public static final long ACTION_SEEK_TO = 256;

    private final int state;
    private final long position;
    private final long bufferedPosition;
    private final float speed;
    private final long actions;
    private final CharSequence errorMessage;
    private final long updateTime;
    private final long activeItemId;
    private final Bundle extras;

    /** The custom actions are taken for the signature; none is ever made, so none is handed on. */
    public PlaybackStateCompat(int state, long position, long bufferedPosition, float speed, long actions,
            int errorCode, CharSequence errorMessage, long updateTime, List<CustomAction> customActions,
            long activeItemId, Bundle extras) {
        this.state = state;
        this.position = position;
        this.bufferedPosition = bufferedPosition;
        this.speed = speed;
        this.actions = actions;
        this.errorMessage = errorMessage;
        this.updateTime = updateTime;
        this.activeItemId = activeItemId;
        this.extras = extras;
    }

    /** The framework form of this state. */
    PlaybackState toPlaybackState() {
        // A new framework state is built on each call, whereas the library builds it once and
        // keeps it for later calls.
        return new PlaybackState.Builder()
                .setState(state, position, speed, updateTime)
                .setBufferedPosition(bufferedPosition)
                .setActions(actions)
                .setErrorMessage(errorMessage)
                .setActiveQueueItemId(activeItemId)
                .setExtras(extras)
                .build();
    }

    /** Only named as the element type of the custom action list. */
    public static final class CustomAction {
        private CustomAction() {
        }
    }
    public static class Builder {
        /** Available actions. */
        public long mActions;
        private int state;
        private long position;
        private long updateTime;

        /** At normal speed, timed now. */
        public Builder setState(int state, long position) {
            this.state = state;
            this.position = position;
            this.updateTime = SystemClock.elapsedRealtime();
            return this;
        }

        public PlaybackStateCompat build() {
            return new PlaybackStateCompat(state, position, 0, 1.0f, mActions, 0, null, updateTime, null, -1, null);
        }
    }
}
