package e;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

/** The binding of activity_main (u the bottom bar) or of the header (k; u the toolbar). */
public final class c_2 {
    public final Object s;
    public final Object u;

    public c_2(Object root, Object layout, Object view, int kind) {
        s = root;
        u = view;
    }

    public static c_2 k(View header) {
        return new c_2(header, header, (MaterialToolbar) header, 15);
    }
}
