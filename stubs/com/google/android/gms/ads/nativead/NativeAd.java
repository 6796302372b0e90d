package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads' NativeAd: a placeholder whose headline names its ad unit. */
public final class NativeAd {
    private final String headline;

    public NativeAd(String adUnitId) {
        headline = "Ad: " + adUnitId;
    }

    public String getHeadline() {
        return headline;
    }

    /** Stand-in for NativeAd.OnNativeAdLoadedListener. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
