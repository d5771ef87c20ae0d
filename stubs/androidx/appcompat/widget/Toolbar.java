// Stand-in for androidx.appcompat.widget.Toolbar (appcompat): the framework's Toolbar, with its menu
// inflation under the name the callers use.
package androidx.appcompat.widget;

import android.content.Context;

public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context) {
        super(context);
    }

    /**
     * Inflates a menu resource into this toolbar's menu.
     */
    public void k(int menuRes) {
        inflateMenu(menuRes);
    }
}
