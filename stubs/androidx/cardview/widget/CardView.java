// Stand-in for androidx.cardview.widget.CardView (CardView library): a plain FrameLayout, so
// layouts can inflate it and the player screen can use it as a click target.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
