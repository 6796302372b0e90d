/*
 * A back handler that is enabled from the start; on back it calls finishAffinity on the activity
 * returned by the fragment's L(), closing that task's activities.
 */
package handlers;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

/** Back on a list screen leaves the app. */
public class BackPressedCallback extends OnBackPressedCallback {
    private final Fragment fragment;

    public BackPressedCallback(int kind, Fragment fragment) {
        // Passing true enables the callback at once, so it handles back presses as soon as it is
        // registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.L().finishAffinity();
    }
}
