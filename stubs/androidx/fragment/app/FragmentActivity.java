package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.activity.o_2;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx's FragmentActivity: hosts fragments and takes them through its lifecycle. */
public class FragmentActivity extends o_2 {
    /**
     * Only onStart, onStop and onDestroyView reach fragments here, while androidx also drives
     * create, resume, pause and state saving.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private boolean started;

    /** Creates the fragment's view in the container, started if this activity is. */
    public void add(Fragment fragment, ViewGroup container) {
        fragment.host = this;
        fragment.viewOwner = new d1_2();
        container.addView(fragment.y(getLayoutInflater(), container));
        fragments.add(fragment);
        if (started) {
            fragment.G();
        }
    }

    /** Stops the fragment and destroys its view. */
    public void remove(Fragment fragment, ViewGroup container) {
        if (fragments.remove(fragment)) {
            if (started) {
                fragment.H();
            }
            destroyView(fragment);
            container.removeAllViews();
        }
    }

    private static void destroyView(Fragment fragment) {
        fragment.A();
        fragment.viewOwner.destroyed = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        started = true;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.G();
        }
    }

    @Override
    protected void onStop() {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.H();
        }
        started = false;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        for (Fragment fragment : fragments) {
            destroyView(fragment);
        }
        fragments.clear();
        super.onDestroy();
    }
}
