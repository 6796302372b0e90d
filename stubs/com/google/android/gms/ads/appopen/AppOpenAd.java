package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.kb;

/** Stand-in for Google Mobile Ads' AppOpenAd: load fills at once, on the main looper, with a placeholder ad. */
public abstract class AppOpenAd {
    public static void load(Context context, String adUnitId, AppOpenAdLoadCallback callback) {
        // Never fails or fetches, unlike real loads, which can report onAdFailedToLoad.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new kb(adUnitId)));
    }

    /** Stand-in for AppOpenAd.AppOpenAdLoadCallback. */
    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(AppOpenAd ad);
    }
}
