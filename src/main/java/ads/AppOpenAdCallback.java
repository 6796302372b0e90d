/*
 * Ends the life of a shown app-open ad in one place: dismissal and failure to show both run done.
 * done clears the manager's ad and showing flag, tells the waiting listener, and only then asks
 * the manager for a new ad. Clearing the ad first matters, because loadAd returns early while it
 * still holds an ad younger than its age limit.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** When the shown app-open ad goes or cannot show: forget it, tell the listener, load the next. */
public class AppOpenAdCallback extends FullScreenContentCallback {
    private final AppOpenAdManager manager;
    private final OnShowAdCompleteListener listener;
    private final Activity activity;

    public AppOpenAdCallback(AppOpenAdManager manager, OnShowAdCompleteListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        done();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // The failure message is logged under the manager's tag, then the same clean-up as a
        // dismissal follows.
        Log.d("AppOpenAdManager", error.getMessage());
        done();
    }

    private void done() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        listener.onShowAdComplete();
        manager.loadAd(activity);
    }
}
