package androidx.activity.result;

import android.content.Intent;

/** Stand-in for androidx.activity's ActivityResultLauncher: a delivers the launched screen's result. */
public final class d_2 {
    private final c.d_2 contract;
    private final ActivityResultCallback<ActivityResult> callback;

    d_2(c.d_2 contract, ActivityResultCallback<ActivityResult> callback) {
        this.contract = contract;
        this.callback = callback;
    }

    /**
     * Calls the callback at once with no screen launched, unlike a real launcher's launch.
     */
    public void a(int resultCode, Intent data) {
        callback.onActivityResult(contract.parseResult(resultCode, data));
    }
}
