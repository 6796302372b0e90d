package v7;

import adcallbacks.AdCallback;

/** Stand-in: the name under which three screens know AdRequest.Builder (AdCallback). */
public final class c_2 extends AdCallback {
    public c_2(int kind) {
        super(kind);
    }
}
