// Stand-in for androidx.media.app.NotificationCompat.MediaStyle (AndroidX Media library):
// becomes a framework Notification.MediaStyle with the compact actions and session token.
package x0;

import a0.o_2;
import android.app.Notification;
import android.support.v4.media.session.MediaSessionCompat;

public class a_2 extends o_2 {
    /** Indices of the actions shown in the compact view. */
    public int[] b;
    /** Session token. */
    public MediaSessionCompat.Token c;

    @Override
    public void apply(Notification.Builder builder) {
        Notification.MediaStyle style = new Notification.MediaStyle();
        if (b != null) {
            style.setShowActionsInCompactView(b);
        }
        if (c != null) {
            style.setMediaSession(c.token);
        }
        builder.setStyle(style);
    }
}
