package e;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toolbar;

import appbase.ToolbarActivity;

/**
 * Stand-in for appcompat's AppCompatActivity: p is setSupportActionBar, n getSupportActionBar, and
 * the night mode of q_2 applies to its configuration.
 */
public class l_2 extends ToolbarActivity {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (q_2.mode == 1 || q_2.mode == 2) {
            Configuration override = new Configuration();
            override.uiMode = (base.getResources().getConfiguration().uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                    | (q_2.mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
            applyOverrideConfiguration(override);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        q_2.live.add(this);
    }

    @Override
    protected void onDestroy() {
        q_2.live.remove(this);
        super.onDestroy();
    }

    public void p(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /**
     * Never returns null, unlike appcompat's getSupportActionBar; with no action bar, the wrapper
     * holds null.
     */
    public a_2 n() {
        return new a_2(getActionBar());
    }
}
