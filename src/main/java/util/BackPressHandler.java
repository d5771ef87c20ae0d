package util;

import android.app.Activity;

public final class BackPressHandler {

    /**
     * The back step of a screen: finishes it with its exit transition, before the caller's own
     * back handling runs.
     */
    public static void handle(Activity activity) {
        activity.finishAfterTransition();
    }
}
