package adloading;

import adcallbacks.AdCallback;

/** Stand-in for Google Mobile Ads' AdRequest, made by its builder. */
public final class AdRequestInfo {
    public AdRequestInfo(AdCallback builder) {
    }
}
