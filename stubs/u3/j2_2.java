package u3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for Google Mobile Ads' client: e initialises it, and the listener hears when that is done. */
public final class j2_2 {
    private static final j2_2 instance = new j2_2();

    public static j2_2 d() {
        return instance;
    }

    public void e(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // Completes at once with no initialising, unlike MobileAds.
            new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
        }
    }
}
