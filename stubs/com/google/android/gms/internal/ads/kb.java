package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Stand-in for Google Mobile Ads' app-open ad: b(activity) shows a full-screen placeholder that
 * names its ad unit, closed by a tap; b.r hears it show and go.
 */
public final class kb extends AppOpenAd {
    public final Callbacks b = new Callbacks();
    private final String adUnitId;

    public kb(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b(Activity activity) {
        FullScreenContentCallback callback = b.r;
        if (activity == null || activity.isFinishing()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError("No activity to show the ad over."));
            }
            return;
        }
        // Only dismissal and show failure are reported, while the real ad also reports showing,
        // impressions and clicks.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText("App open ad\n" + adUnitId + "\n\nTap to close");
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.BLACK);
        text.setBackgroundColor(0xFFFFF59D);
        text.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
    }

    /** The ad's callbacks. */
    public static final class Callbacks {
        public FullScreenContentCallback r;
    }
}
