// Stand-in for m0.g_2, androidx.core's AccessibilityViewCommand: an accessibility action run on a view.
package m0;

import android.view.View;

public interface g_2 {
    boolean a(View view);
}
