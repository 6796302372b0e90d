package c;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/** Stand-in for androidx.activity's StartIntentSenderForResult contract. */
public final class d_2 {
    public ActivityResult parseResult(int resultCode, Intent intent) {
        // Drops the intent, which androidx keeps as the result's data.
        return new ActivityResult(resultCode);
    }
}
