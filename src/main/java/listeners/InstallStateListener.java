/*
 * Listens to install-state changes of an in-app update; only status code 11 makes the activity
 * show its snackbar, and every other state is ignored.
 */
package listeners;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.velmetra.shareapps.activity.MainActivity;

/** Shows the "update downloaded" snackbar once the update is downloaded. */
public class InstallStateListener implements InstallStateUpdatedListener {
    private final MainActivity activity;

    public InstallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == 11) {
            activity.showUpdateDownloadedSnackbar();
        }
    }
}
