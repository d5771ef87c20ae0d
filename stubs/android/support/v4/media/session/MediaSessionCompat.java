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
    public final c_2 a;
    /** Listeners told when the session becomes active. */
    public final ArrayList<e_2> b = new ArrayList<>();

    public MediaSessionCompat(Context context) {
        a = new c_2(new MediaSession(context, "MediaSessionCompat"));
    }

    /** setPlaybackState. */
    public void c(PlaybackStateCompat state) {
        a.a.setPlaybackState(state.toPlaybackState());
    }

    /** MediaSessionCompat.Callback: transport controls; each does nothing unless overridden. */
    public abstract static class a_2 {
        /** onStop. */
        public void b() {
        }

        /** onPause. */
        public void d() {
        }

        /** onPlay. */
        public void e() {
        }

        /** onSeekTo. */
        public void f(long pos) {
        }

        /** onSkipToNext. */
        public void g() {
        }

        /** onSkipToPrevious. */
        public void h() {
        }
    }

    /** The session implementation over the framework session. */
    public static class c_2 {
        public final MediaSession a;
        public final Token b;
        /** The metadata last given to the session. */
        public MediaMetadataCompat g;

        c_2(MediaSession session) {
            a = session;
            b = new Token(session.getSessionToken());
        }

        /** setCallback: the framework session's transport controls reach the compat callback on the handler's thread. */
        public void d(final a_2 callback, Handler handler) {
            a.setCallback(new MediaSession.Callback() {
                @Override
                public void onPause() {
                    callback.d();
                }

                @Override
                public void onPlay() {
                    callback.e();
                }

                @Override
                public void onSkipToPrevious() {
                    callback.h();
                }

                @Override
                public void onSkipToNext() {
                    callback.g();
                }

                @Override
                public void onStop() {
                    callback.b();
                }

                @Override
                public void onSeekTo(long pos) {
                    callback.f(pos);
                }
            }, handler);
        }
    }

    /** OnActiveChangeListener. */
    public interface e_2 {
        void a();
    }

    /** MediaSessionCompat.Token: wraps the framework session token. */
    public static final class Token {
        public final MediaSession.Token token;

        Token(MediaSession.Token token) {
            this.token = token;
        }
    }
}
