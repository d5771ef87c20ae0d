// Stand-in for androidx.core's AccessibilityViewCommand: an accessibility action run on a view.
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean perform(View view);
}
