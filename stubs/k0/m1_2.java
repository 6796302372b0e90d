package k0;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import w4.u0_2;

/**
 * Stand-in for the consent SDK's consent-info request: with a network, consent is not required
 * and ads may be requested; without one, the request fails.
 */
public final class m1_2 implements Runnable {
    private final e2.l_2 requester;
    private final Activity activity;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener success;
    private final ConsentInformation.OnConsentInfoUpdateFailureListener failure;

    public m1_2(e2.l_2 requester, Activity activity, k6.b_2 parameters,
            ConsentInformation.OnConsentInfoUpdateSuccessListener success,
            ConsentInformation.OnConsentInfoUpdateFailureListener failure, int kind) {
        this.requester = requester;
        this.activity = activity;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void run() {
        // Decides by network state alone, unlike the consent SDK, which asks its server for the
        // consent status; the parameters are ignored.
        NetworkInfo network = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        u0_2 information = requester.information;
        boolean connected = network != null && network.isConnected();
        synchronized (information.c) {
            information.d = false;
            information.consentNotRequired |= connected;
        }
        if (connected) {
            success.onConsentInfoUpdateSuccess();
        } else {
            failure.onConsentInfoUpdateFailure(new FormError(2, "No internet connection."));
        }
    }
}
