package p4;

import android.content.Context;

/** Stand-in for Play's update module: the context it serves. */
public final class b_2 {
    public final Context a;

    public b_2(Context context) {
        a = context;
    }
}
