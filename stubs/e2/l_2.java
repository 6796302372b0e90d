package e2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import w4.u0_2;

/** Stand-in for the consent SDK's request sender: u runs the requests, on the main looper. */
public final class l_2 {
    public final Executor u = command -> new Handler(Looper.getMainLooper()).post(command);
    public final u0_2 information;

    public l_2(u0_2 information) {
        this.information = information;
    }
}
