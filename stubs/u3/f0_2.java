package u3;

import android.os.RemoteException;

import adclient.AdLoaderBuilderDelegate;

import com.google.android.gms.internal.ads.li;

/** Stand-in: the name under which three screens know AdLoaderBuilderDelegate; d4 adds a listener, c builds. */
public final class f0_2 extends AdLoaderBuilderDelegate {
    public f0_2(String adUnitId) {
        super(adUnitId);
    }

    public void d4(li listener) throws RemoteException {
        addAdListener(listener);
    }

    public c0_2 c() throws RemoteException {
        return new c0_2(adUnitId, listeners);
    }
}
