// Stand-in for androidx.multidex.MultiDexApplication (AndroidX MultiDex library, named b_2
// here): a plain Application, since API 21 and up load every dex file themselves.
package z0;

import android.app.Application;
import android.content.Context;

public class b_2 extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
