// Stand-in for androidx.core.app.NotificationCompat (AndroidX Core library): its Builder, which
// collects the notification's parts and builds a framework Notification through
// Notification.Builder, and the Style that Builder puts on the notification it builds.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.widget.RemoteViews;

import java.util.ArrayList;

public class NotificationCompat {
    public static class Builder {
        /** Longest title or text kept, in chars. */
        private static final int MAX_TEXT_LENGTH = 5 * 1024;

        public Context mContext;
        public CharSequence mContentTitle;
        public PendingIntent mContentIntent;
        public Bitmap mLargeIcon;
        public int mPriority;
        public boolean mShowWhen = true;
        public Style mStyle;
        public RemoteViews mContentView;
        /** Holds the small icon and the flags set so far. */
        public Notification mNotification = new Notification();

        private final String channelId;
        private final ArrayList<Notification.Action> actions = new ArrayList<>();

        public Builder(Context context, String channelId) {
            this.mContext = context;
            this.channelId = channelId;
        }

        /** Cuts a title or text to the longest length kept. */
        public static CharSequence limitCharSequenceLength(CharSequence text) {
            if (text != null && text.length() > MAX_TEXT_LENGTH) {
                return text.subSequence(0, MAX_TEXT_LENGTH);
            }
            return text;
        }

        /** Sets a Notification.FLAG_* flag. */
        public void setFlag(int flag) {
            mNotification.flags |= flag;
        }

        /** Actions keep the order they are added in. */
        public void addAction(int icon, CharSequence title, PendingIntent intent) {
            actions.add(new Notification.Action.Builder(Icon.createWithResource(mContext, icon), limitCharSequenceLength(title), intent).build());
        }
        @SuppressWarnings("deprecation")
        public Notification build() {
            Notification.Builder builder = new Notification.Builder(mContext, channelId)
                    .setSmallIcon(mNotification.icon)
                    .setContentTitle(mContentTitle)
                    .setContentIntent(mContentIntent)
                    .setLargeIcon(mLargeIcon)
                    .setPriority(mPriority)
                    .setShowWhen(mShowWhen)
                    .setCustomContentView(mContentView);
            for (Notification.Action action : actions) {
                builder.addAction(action);
            }
            if (mStyle != null) {
                mStyle.apply(builder);
            }
            Notification notification = builder.build();
            notification.flags |= mNotification.flags;
            return notification;
        }
    }

    public abstract static class Style {

        /** Makes this the builder's style. */
        public void setBuilder(Builder builder) {
            builder.mStyle = this;
        }

        /** Puts the framework form of this style on the framework builder. */
        public abstract void apply(Notification.Builder builder);
    }
}
