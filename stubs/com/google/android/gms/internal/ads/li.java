package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' wrapper of a native-ad listener (b). */
public final class li {
    public final Object b;

    public li(int kind, Object listener) {
        b = listener;
    }
}
