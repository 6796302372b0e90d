package u3;

import android.content.Context;

import adclient.AdLoaderBuilderTask;

import com.google.android.gms.internal.ads.ml;

/** Stand-in: the name under which three screens know AdLoaderBuilderTask; d is create. */
public final class j_2 extends AdLoaderBuilderTask {
    public j_2(n_2 client, Context context, String adUnitId, ml adapterCreator) {
        super(client, context, adUnitId, adapterCreator);
    }

    public Object d(Context context, boolean unused) {
        return new f0_2(adUnitId);
    }
}
