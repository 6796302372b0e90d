package com.google.android.gms.ads;

import android.content.Context;

import u3.j2_2;

/** Stand-in for Google Mobile Ads' MobileAds: a initialises it. */
public final class MobileAds {
    public static void a(Context context) {
        j2_2.d().e(context, null);
    }
}
