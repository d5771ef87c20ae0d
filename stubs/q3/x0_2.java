// Stand-in for q3.x0_2, the User Messaging Platform's ConsentInformation: the consent status
// follows the stored answer, REQUIRED (2) until the consent form is answered, then OBTAINED (3).
package q3;

import android.content.SharedPreferences;

public final class x0_2 {
    /** The requester that updates the consent information. */
    public final e1_2 b;
    private final SharedPreferences store;

    public x0_2(SharedPreferences store, e1_2 requester) {
        this.store = store;
        b = requester;
    }

    /** The consent status: 0 unknown, 1 not required, 2 required, 3 obtained. */
    public int a() {
        return store.getInt("consent_status", 2);
    }
}
