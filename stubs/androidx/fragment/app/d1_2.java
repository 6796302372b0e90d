package androidx.fragment.app;

import androidx.lifecycle.t_2;

/** Stand-in for androidx's FragmentViewLifecycleOwner: ends when the fragment's view is destroyed. */
public final class d1_2 implements t_2 {
    boolean destroyed;

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }
}
