package adclient;

import android.content.Context;

import com.google.android.gms.internal.ads.ml;

/** Stand-in for Google Mobile Ads' AdLoader.Builder setup: create gives the builder for the ad unit. */
public final class AdLoaderBuilderTask {
    private final String adUnitId;

    public AdLoaderBuilderTask(AdClientFactory client, Context context, String adUnitId, ml adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object create(Context context, boolean unused) {
        return new AdLoaderBuilderDelegate(adUnitId);
    }
}
