/*
 * Callback given to Mobile Ads start-up; all it does is write one debug line under the tag
 * MyApplication once start-up reports completion.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Logs that Mobile Ads has initialised. */
public class AdsInitializationListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
        Log.d("MyApplication", "Mobile Ads initialised.");
    }
}
