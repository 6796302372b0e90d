package e;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for appcompat's AppCompatDelegate: m sets the app's night mode (-1 follow the system,
 * 1 day, 2 night) and recreates the live activities so that they take it.
 */
public final class q_2 {
    static int mode = -1;
    static final List<Activity> live = new ArrayList<>();

    public static void m(int nightMode) {
        if (mode != nightMode) {
            mode = nightMode;
            for (Activity activity : new ArrayList<>(live)) {
                activity.recreate();
            }
        }
    }
}
