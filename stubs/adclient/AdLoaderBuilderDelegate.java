package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.li;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Google Mobile Ads' AdLoader.Builder: gathers native-ad listeners, then builds the loader. */
public final class AdLoaderBuilderDelegate {
    private final String adUnitId;
    private final List<li> listeners = new ArrayList<>();

    public AdLoaderBuilderDelegate(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addAdListener(li listener) throws RemoteException {
        listeners.add(listener);
    }

    public AdLoaderDelegate build() throws RemoteException {
        return new AdLoaderDelegate(adUnitId, listeners);
    }
}
