package androidx.fragment.app;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx's Fragment. Its host drives the hooks: y creates the view, G and H are
 * onStart and onStop, A is onDestroyView. i and L give the host, n its resources, o the view's
 * lifecycle owner; U records that a hook ran.
 */
public class Fragment {
    public boolean U;
    FragmentActivity host;
    d1_2 viewOwner;

    public View y(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void A() {
        U = true;
    }

    public void G() {
        U = true;
    }

    public void H() {
        U = true;
    }

    public final FragmentActivity i() {
        return host;
    }

    public final FragmentActivity L() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final Resources n() {
        return L().getResources();
    }

    public final d1_2 o() {
        // Gives null before the view exists, where androidx throws IllegalStateException.
        return viewOwner;
    }
}
