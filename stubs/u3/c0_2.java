package u3;

import adclient.AdLoaderDelegate;

import com.google.android.gms.internal.ads.li;

import java.util.List;

/** Stand-in: the name under which three screens know AdLoaderDelegate. */
public final class c0_2 extends AdLoaderDelegate {
    public c0_2(String adUnitId, List<li> listeners) {
        super(adUnitId, listeners);
    }
}
