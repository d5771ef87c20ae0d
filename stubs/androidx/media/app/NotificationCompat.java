// Stand-in for androidx.media.app.NotificationCompat (AndroidX Media library): its MediaStyle,
// which becomes a framework Notification.MediaStyle with the compact actions and session token.
package androidx.media.app;

import android.app.Notification;
import android.support.v4.media.session.MediaSessionCompat;

public class NotificationCompat {
    public static class MediaStyle extends androidx.core.app.NotificationCompat.Style {
        /** Indices of the actions shown in the compact view. */
        public int[] mActionsToShowInCompact;
        public MediaSessionCompat.Token mToken;

        @Override
        public void apply(Notification.Builder builder) {
            Notification.MediaStyle style = new Notification.MediaStyle();
            if (mActionsToShowInCompact != null) {
                style.setShowActionsInCompactView(mActionsToShowInCompact);
            }
            if (mToken != null) {
                style.setMediaSession(mToken.token);
            }
            builder.setStyle(style);
        }
    }
}
