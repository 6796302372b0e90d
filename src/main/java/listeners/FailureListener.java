/*
 * Consent-update failure callback that logs the error's code and message as one warning, "code:
 * message", under the MainActivity tag.
 */
package listeners;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** 0: a failed consent request is logged. */
public class FailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public FailureListener(int kind) {
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        Log.w("MainActivity", error.getErrorCode() + ": " + error.getMessage());
    }
}
