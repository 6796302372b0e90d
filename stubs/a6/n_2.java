package a6;

import java.lang.ref.WeakReference;

/** Stand-in for Material's SnackbarManager.SnackbarRecord: a its callback, b its duration. */
public final class n_2 {
    public final WeakReference<h_2> a;
    /**
     * Unlike Material's record, this one has no paused flag.
     */
    public int b;

    public n_2(int duration, h_2 callback) {
        a = new WeakReference<>(callback);
        b = duration;
    }
}
