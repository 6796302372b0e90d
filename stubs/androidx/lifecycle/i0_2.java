package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.lifecycle's ProcessLifecycleOwner: counts the started activities and tells
 * its observers when the first one starts, that is when the app comes to the foreground.
 */
public final class i0_2 implements t_2 {
    public static final i0_2 z = new i0_2();
    public final Observers w = new Observers();
    private int started;

    public void activityStarted() {
        if (started++ == 0) {
            for (f_2 observer : new ArrayList<>(w.observers)) {
                observer.c(this);
            }
        }
    }

    public void activityStopped() {
        // Only counts down, so observers never hear a stop, while androidx reports ON_STOP soon
        // after the last activity stops.
        started--;
    }

    @Override
    public boolean isDestroyed() {
        return false;
    }

    /** The process lifecycle's observers. */
    public static final class Observers {
        final List<f_2> observers = new ArrayList<>();

        public void a(f_2 observer) {
            observers.add(observer);
        }
    }
}
