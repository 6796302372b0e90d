package n3;

import android.content.Context;

import adclient.AdLoaderDelegate;
import adloading.NativeAdLoader;

/** Stand-in: the name under which three screens know AdLoader (NativeAdLoader); a is loadAd. */
public final class e_2 extends NativeAdLoader {
    public e_2(Context context, AdLoaderDelegate loader) {
        super(context, loader);
    }

    public void a(f_2 request) {
        loadAd(request);
    }
}
