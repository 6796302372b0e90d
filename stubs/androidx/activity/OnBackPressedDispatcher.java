package androidx.activity;

import androidx.lifecycle.t_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.activity's OnBackPressedDispatcher: back goes to the newest enabled
 * callback whose owner still lives, else to the activity's own back.
 */
public final class OnBackPressedDispatcher {
    private final Runnable fallback;
    private final List<Object[]> callbacks = new ArrayList<>();

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void j(OnBackPressedCallback callback, t_2 owner) {
        callbacks.add(new Object[] {callback, owner});
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = (OnBackPressedCallback) callbacks.get(i)[0];
            // Only destroyed owners are skipped; androidx consults an owner's callback only while
            // that owner is started.
            if (((t_2) callbacks.get(i)[1]).isDestroyed()) {
                callbacks.remove(i);
            } else if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
