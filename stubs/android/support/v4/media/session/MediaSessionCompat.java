// Stand-in for android.support.v4.media.session.MediaSessionCompat (AndroidX Media library): a
// framework android.media.session.MediaSession with the compat callback, token and state calls.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;

import java.util.ArrayList;

public class MediaSessionCompat {
    /** The session implementation. */
    public final MediaSessionImplApi21 mImpl;
    /** Listeners told when the session becomes active. */
    public final ArrayList<OnActiveChangeListener> mActiveListeners = new ArrayList<>();

    public MediaSessionCompat(Context context) {
        mImpl = new MediaSessionImplApi21(new MediaSession(context, "MediaSessionCompat"));
    }

    public void setPlaybackState(PlaybackStateCompat state) {
        mImpl.mSessionFwk.setPlaybackState(state.toPlaybackState());
    }

    /** Transport controls; each does nothing unless overridden. */
    public abstract static class Callback {
        public void onStop() {
        }

        public void onPause() {
        }

        public void onPlay() {
        }

        public void onSeekTo(long pos) {
        }

        public void onSkipToNext() {
        }

        public void onSkipToPrevious() {
        }
    }

    /** The session implementation over the framework session. */
    public static class MediaSessionImplApi21 {
        public final MediaSession mSessionFwk;
        public final Token mToken;
        /** The metadata last given to the session. */
        public MediaMetadataCompat mMetadata;

        MediaSessionImplApi21(MediaSession session) {
            mSessionFwk = session;
            mToken = new Token(session.getSessionToken());
        }

        /** The framework session's transport controls reach the compat callback on the handler's thread. */
        public void setCallback(final Callback callback, Handler handler) {
            mSessionFwk.setCallback(new MediaSession.Callback() {
                @Override
                public void onPause() {
                    callback.onPause();
                }

                @Override
                public void onPlay() {
                    callback.onPlay();
                }

                @Override
                public void onSkipToPrevious() {
                    callback.onSkipToPrevious();
                }

                @Override
                public void onSkipToNext() {
                    callback.onSkipToNext();
                }

                @Override
                public void onStop() {
                    callback.onStop();
                }

                @Override
                public void onSeekTo(long pos) {
                    callback.onSeekTo(pos);
                }
            }, handler);
        }
    }

    public interface OnActiveChangeListener {
        void onActiveChanged();
    }

    /** Wraps the framework session token. */
    public static final class Token {
        public final MediaSession.Token token;

        Token(MediaSession.Token token) {
            this.token = token;
        }
    }
}
