package e1;

import android.os.Bundle;

/** Stand-in for androidx.navigation's NavBackStackEntry: s its destination, a() its arguments. */
public final class k_2 {
    public final b0_2 s;

    k_2(b0_2 destination) {
        s = destination;
    }

    /** No destination here takes arguments. */
    public Bundle a() {
        return null;
    }
}
