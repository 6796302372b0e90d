package a6;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Stand-in for Material's SnackbarManager: one snackbar shows at a time (c), the next waits (d);
 * one that is not indefinite (-2) goes after its duration (-1 short, 0 long, else milliseconds).
 */
public final class o_2 {
    private static o_2 instance;
    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), message -> a((n_2) message.obj, 2));
    public n_2 c;
    public n_2 d;

    public static synchronized o_2 b() {
        if (instance == null) {
            instance = new o_2();
        }
        return instance;
    }

    public boolean c(h_2 callback) {
        return c != null && callback != null && c.a.get() == callback;
    }

    /** Schedules the timeout of the record. */
    public void f(n_2 record) {
        if (record.b != -2) {
            b.removeCallbacksAndMessages(record);
            // Any negative value other than -1 or -2 waits 1500 ms here; Material gives it the
            // long 2750 ms.
            b.sendMessageDelayed(Message.obtain(b, 0, record), record.b > 0 ? record.b : record.b == 0 ? 2750 : 1500);
        }
    }

    /** Dismisses the record's snackbar; false when it is gone already. */
    public boolean a(n_2 record, int event) {
        h_2 callback = record.a.get();
        if (callback == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** Shows the next snackbar. */
    public void g() {
        if (d != null) {
            c = d;
            d = null;
            h_2 callback = c.a.get();
            if (callback == null) {
                c = null;
            } else {
                callback.show();
                f(c);
            }
        }
    }

    /** Dismisses this snackbar, shown or waiting. */
    public void dismiss(h_2 callback, int event) {
        synchronized (a) {
            if (c(callback)) {
                a(c, event);
            } else if (d != null && d.a.get() == callback) {
                // A waiting snackbar is dropped without its dismiss callback running; Material
                // cancels it through that callback.
                d = null;
            }
        }
    }

    /** A snackbar that has gone: the next one shows. */
    void onDismissed(h_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                g();
            }
        }
    }
}
