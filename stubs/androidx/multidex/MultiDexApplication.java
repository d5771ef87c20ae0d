// Stand-in for androidx.multidex.MultiDexApplication (AndroidX MultiDex library): a plain
// Application, since API 21 and up load every dex file themselves.
package androidx.multidex;

import android.app.Application;
import android.content.Context;

public class MultiDexApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
