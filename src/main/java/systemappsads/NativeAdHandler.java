/*
 * Native-ad load listener that finds the ad slot by the id my_template in the host's activity and
 * hands the ad to it. A Fragment host is turned into its activity through i(); any other host is
 * cast to Activity, so a host of another type throws ClassCastException.
 */
package systemappsads;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.velmetra.shareapps.R;

/** Puts a loaded native ad into the host screen's ad slot (my_template); the host is an activity or a fragment. */
public class NativeAdHandler implements NativeAd.OnNativeAdLoadedListener {
    private final Object host;

    public NativeAdHandler(int kind, Object host) {
        this.host = host;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        Activity activity = host instanceof Fragment ? ((Fragment) host).i() : (Activity) host;
        View slot = activity.findViewById(R.id.my_template);
        // If the slot is missing or is not a TemplateView, the ad is dropped without notice.
        if (slot instanceof TemplateView) {
            ((TemplateView) slot).setNativeAd(ad);
        }
    }
}
