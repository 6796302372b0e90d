package e;

import android.app.ActionBar;

/** Stand-in for appcompat's ActionBar, on the platform's: J shows the Up arrow, K shows the bar. */
public final class a_2 {
    private final ActionBar bar;

    a_2(ActionBar bar) {
        this.bar = bar;
    }

    public void J(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }

    public void K() {
        bar.show();
    }
}
