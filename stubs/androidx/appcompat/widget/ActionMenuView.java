// Stand-in for androidx.appcompat.widget.ActionMenuView (appcompat): the framework's action menu view.
package androidx.appcompat.widget;

import android.content.Context;

public class ActionMenuView extends android.widget.ActionMenuView {

    public ActionMenuView(Context context) {
        super(context);
    }
}
