// Stand-in for androidx.core.app.NotificationCompat.Builder (AndroidX Core library): collects
// the notification's parts and builds a framework Notification through Notification.Builder.
package a0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.widget.RemoteViews;

import java.util.ArrayList;

public class n_2 {
    /** Longest title or text kept, in chars. */
    private static final int MAX_TEXT_LENGTH = 5 * 1024;

    public Context a;
    /** Content title. */
    public CharSequence e;
    /** Content intent. */
    public PendingIntent g;
    /** Large icon. */
    public Bitmap h;
    /** Priority. */
    public int i;
    /** Whether the time is shown. */
    public boolean j = true;
    /** Style. */
    public o_2 k;
    /** Custom content view. */
    public RemoteViews n;
    /** Holds the small icon and the flags set so far. */
    public Notification q = new Notification();

    private final String channelId;
    private final ArrayList<Notification.Action> actions = new ArrayList<>();

    public n_2(Context context, String channelId) {
        this.a = context;
        this.channelId = channelId;
    }

    /** Cuts a title or text to the longest length kept. */
    public static CharSequence c(CharSequence text) {
        if (text != null && text.length() > MAX_TEXT_LENGTH) {
            return text.subSequence(0, MAX_TEXT_LENGTH);
        }
        return text;
    }

    /** Sets a Notification.FLAG_* flag. */
    public void d(int flag) {
        q.flags |= flag;
    }

    /** addAction: actions keep the order they are added in. */
    public void a(int icon, CharSequence title, PendingIntent intent) {
        actions.add(new Notification.Action.Builder(Icon.createWithResource(a, icon), c(title), intent).build());
    }

    /** build. */
    @SuppressWarnings("deprecation")
    public Notification b() {
        Notification.Builder builder = new Notification.Builder(a, channelId)
                .setSmallIcon(q.icon)
                .setContentTitle(e)
                .setContentIntent(g)
                .setLargeIcon(h)
                .setPriority(i)
                .setShowWhen(j)
                .setCustomContentView(n);
        for (Notification.Action action : actions) {
            builder.addAction(action);
        }
        if (k != null) {
            k.apply(builder);
        }
        Notification notification = builder.build();
        notification.flags |= q.flags;
        return notification;
    }
}
