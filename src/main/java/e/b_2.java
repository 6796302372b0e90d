package e;

import android.app.Activity;
import android.view.View;

/** 2: the toolbar's Up closes the screen. */
public final class b_2 implements View.OnClickListener {
    private final Activity activity;

    public b_2(int kind, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
