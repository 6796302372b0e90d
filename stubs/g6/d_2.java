package g6;

import android.app.Activity;

import b5.k_2;
import b5.p_2;

import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Stand-in for Play's AppUpdateManager: no update, unless a test says one is available. A flexible
 * flow is accepted at once (OK), downloads, and tells the listeners DOWNLOADED (11); completing it
 * installs (4).
 */
public final class d_2 {
    private static boolean updateAvailable;
    public final c_2 b = new c_2();
    private int installStatus;

    /** For tests only: the app never calls it. */
    public static void setUpdateAvailable(boolean available) {
        updateAvailable = available;
    }

    public p_2<AppUpdateInfo> a() {
        return new p_2<>(new AppUpdateInfo(updateAvailable ? 2 : 1, installStatus));
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, androidx.activity.result.d_2 launcher, int updateType) {
        if (info.updateAvailability() != 2 || installStatus == 11) {
            return false;
        }
        // Reports RESULT_OK at once with no prompt, whereas Play first shows its own update
        // screen.
        launcher.a(Activity.RESULT_OK, null);
        installStatus = 2;
        k_2.a.execute(() -> {
            installStatus = 11;
            b.tell(11);
        });
        return true;
    }

    public void completeUpdate() {
        if (installStatus == 11) {
            installStatus = 4;
            updateAvailable = false;
            b.tell(4);
        }
    }
}
