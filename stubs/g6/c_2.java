package g6;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for Play's install-state listener registry: d the listeners, a its log. */
public final class c_2 {
    public final Log a = new Log();
    public final Set<InstallStateUpdatedListener> d = new HashSet<>();

    /** Play listens for install broadcasts while listeners are registered; the stand-in gets none. */
    public void a() {
    }

    synchronized void tell(int installStatus) {
        for (InstallStateUpdatedListener listener : new ArrayList<>(d)) {
            listener.onStateUpdate(new InstallState(installStatus));
        }
    }

    /** The registry's log. */
    public static final class Log {
        public void c(String message) {
            android.util.Log.d("AppUpdateListenerRegistry", message);
        }
    }
}
