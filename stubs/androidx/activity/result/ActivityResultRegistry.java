package androidx.activity.result;

import androidx.lifecycle.t_2;

/** Stand-in for androidx.activity's ActivityResultRegistry: c registers a launcher. */
public final class ActivityResultRegistry {
    public d_2 c(String key, t_2 owner, c.d_2 contract, ActivityResultCallback<ActivityResult> callback) {
        // The key and owner are ignored here, unlike androidx.
        return new d_2(contract, callback);
    }
}
