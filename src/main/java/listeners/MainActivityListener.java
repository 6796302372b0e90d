/*
 * One object serves as both the Play update-info success listener and the consent-info success
 * listener, told apart by kind. onSuccess checks the install status for kind 0, and for kind 2 the
 * availability and the allowed update type, starting the flow through the activity's result
 * launcher. Kind 1 has no branch in onSuccess, and onConsentInfoUpdateSuccess ignores kind.
 */
package listeners;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.ump.ConsentInformation;
import com.velmetra.shareapps.activity.MainActivity;

/**
 * 0: update info on resume, a downloaded update shows the snackbar. 1: consent info updated, Mobile
 * Ads starts once ads may be requested. 2: update info on create, an available flexible update starts.
 */
public class MainActivityListener implements OnSuccessListener<AppUpdateInfo>,
        ConsentInformation.OnConsentInfoUpdateSuccessListener {
    private final MainActivity activity;
    private final int kind;

    public MainActivityListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (kind == 0 && info.installStatus() == 11) {
            activity.showUpdateDownloadedSnackbar();
        } else if (kind == 2 && info.updateAvailability() == 2 && info.isUpdateTypeAllowed(0)) {
            activity.appUpdateManager.startUpdateFlowForResult(info, activity.activityResultLauncher, 0);
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // getAndSet(true) sets the shared flag and returns its old value, so of several successes
        // only the first to pass the check calls MobileAds.a; later ones see true and skip.
        if (activity.consentInformation.a() && !activity.mobileAdsInitialized.getAndSet(true)) {
            MobileAds.a(activity);
        }
    }
}
