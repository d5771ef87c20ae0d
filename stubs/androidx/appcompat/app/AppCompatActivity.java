// Stand-in for androidx.appcompat.app.AppCompatActivity (AppCompat library): a plain
// android.app.Activity whose support action bar hands on to the framework action bar.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    /** The window's framework action bar wrapped as a support bar, or null when the theme has none. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar frameworkBar = getActionBar();
        return frameworkBar == null ? null : new WindowDecorActionBar(frameworkBar);
    }
}
