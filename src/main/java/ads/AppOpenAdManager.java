/*
 * Holds at most one app-open ad in public fields that AppOpenAdCallback resets after a showing.
 * loadAd uses isLoadingAd to stop loads from overlapping and keeps a held ad until it is
 * 14,400,000 ms old. The load callback stores the ad, clears the loading flag and stamps loadTime.
 */
package ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.kb;
import com.velmetra.shareapps.MyApplication;

import java.util.Date;

/** Keeps one app-open ad for the application's ad unit, with its load time. */
public class AppOpenAdManager {
    private final MyApplication application;
    public kb appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;
    /**
     * Milliseconds since the epoch, taken from Date.getTime when an ad arrives.
     */
    public long loadTime;

    public AppOpenAdManager(MyApplication application) {
        this.application = application;
    }

    /** Loads an ad unless one is loading or a loaded one is less than four hours old. */
    public void loadAd(Context context) {
        // Example: an ad loaded 3 hours ago gives 10,800,000 < 14,400,000, so no load starts; at 5
        // hours the check fails and a new load begins.
        if (isLoadingAd || (appOpenAd != null && new Date().getTime() - loadTime < 14400000L)) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(context, application.appOpenAdId, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = (kb) ad;
                isLoadingAd = false;
                loadTime = new Date().getTime();
                Log.d("AppOpenAdManager", "onAdLoaded.");
            }
        });
    }
}
