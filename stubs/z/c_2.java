package z;

import android.app.Activity;
import android.view.View;

/** Stand-in for androidx.core's ActivityCompat.requireViewById. */
public final class c_2 {
    /**
     * Calls Activity.requireViewById directly, which needs API 28, unlike ActivityCompat's
     * fallback for older versions.
     */
    public static View a(Activity activity, int id) {
        return activity.requireViewById(id);
    }
}
