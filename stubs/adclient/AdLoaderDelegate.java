package adclient;

import android.os.Handler;
import android.os.Looper;

import adloading.AdRequestInfo;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.li;

import java.util.List;

/** Stand-in for Google Mobile Ads' AdLoader: every request fills at once, on the main looper, with a placeholder ad. */
public class AdLoaderDelegate {
    private final String adUnitId;
    private final List<li> listeners;

    public AdLoaderDelegate(String adUnitId, List<li> listeners) {
        this.adUnitId = adUnitId;
        this.listeners = listeners;
    }

    public void load(AdRequestInfo request) {
        // Every load fills, whatever the request or network; real Mobile Ads loads can fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            NativeAd ad = new NativeAd(adUnitId);
            for (li listener : listeners) {
                ((NativeAd.OnNativeAdLoadedListener) listener.b).onNativeAdLoaded(ad);
            }
        });
    }
}
