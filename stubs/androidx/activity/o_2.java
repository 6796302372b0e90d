package androidx.activity;

import android.app.Activity;

import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.t_2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for androidx.activity's ComponentActivity: back dispatcher (t), request codes (A),
 * result registry (B), and the started count of the process lifecycle.
 */
public class o_2 extends Activity implements t_2 {
    public final OnBackPressedDispatcher t = new OnBackPressedDispatcher(() -> super.onBackPressed());
    public final AtomicInteger A = new AtomicInteger();
    public final ActivityResultRegistry B = new ActivityResultRegistry();

    @Override
    protected void onStart() {
        super.onStart();
        i0_2.z.activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        i0_2.z.activityStopped();
    }

    @Override
    public void onBackPressed() {
        t.onBackPressed();
    }
}
