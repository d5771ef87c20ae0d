// Stand-in for q3.e1_2, the User Messaging Platform's consent information requester: the executor
// its requests run on.
package q3;

import java.util.concurrent.Executor;

public final class e1_2 {
    public final Executor c;

    public e1_2(Executor executor) {
        c = executor;
    }
}
