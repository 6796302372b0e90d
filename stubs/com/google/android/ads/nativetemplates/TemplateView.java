package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the native ad template view: shows the headline of the ad it is given on pale yellow. */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd ad) {
        TextView text = new TextView(getContext());
        // Shows the headline alone, while the real template also lays out icon, body and
        // call-to-action.
        text.setText(ad.getHeadline());
        text.setTextColor(Color.BLACK);
        text.setBackgroundColor(0xFFFFF59D);
        text.setPadding(24, 24, 24, 24);
        removeAllViews();
        addView(text);
    }
}
