package adloading;

import android.content.Context;

import adclient.AdLoaderDelegate;

/** Stand-in for Google Mobile Ads' AdLoader: loadAd sends the request to its loader. */
public final class NativeAdLoader {
    private final AdLoaderDelegate loader;

    public NativeAdLoader(Context context, AdLoaderDelegate loader) {
        this.loader = loader;
    }

    public void loadAd(AdRequestInfo request) {
        loader.load(request);
    }
}
