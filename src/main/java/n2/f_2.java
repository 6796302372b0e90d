package n2;

import android.util.Log;

/** 12: hears that the app-open ad is over; the user is back on the screen it covered. */
public final class f_2 {
    public f_2(int kind, Object manager) {
    }

    public void a() {
        Log.d("AppOpenAdManager", "The app open ad is over.");
    }
}
