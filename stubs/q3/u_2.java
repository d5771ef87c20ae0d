// Stand-in for q3.u_2, the User Messaging Platform's consent form web view settings: the context
// the web view is made in.
package q3;

import android.content.Context;

public final class u_2 {
    public final Context a;

    public u_2(Context context) {
        a = context;
    }
}
