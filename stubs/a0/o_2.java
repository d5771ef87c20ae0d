// Stand-in for androidx.core.app.NotificationCompat.Style (AndroidX Core library; its name is
// not in the code): the style a0.n_2 puts on the framework notification it builds.
package a0;

import android.app.Notification;

public abstract class o_2 {

    /** setBuilder: makes this the builder's style. */
    public void f(n_2 builder) {
        builder.k = this;
    }

    /** Puts the framework form of this style on the framework builder. */
    public abstract void apply(Notification.Builder builder);
}
