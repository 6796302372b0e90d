package g6;

import android.view.View;

import i.z3_2;

import viewutils.ViewUtils;

/** Stand-in for Play's in-app update factory: a holds the process's update component. s and g are ViewUtils'. */
public final class b_2 extends ViewUtils {
    public static z3_2 a;

    public static View s(View root, int id) {
        return findChildViewById(root, id);
    }

    public static void g(Object value, String message) {
        checkNotNull(value, message);
    }
}
