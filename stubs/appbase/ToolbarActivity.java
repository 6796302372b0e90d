package appbase;

import android.widget.Toolbar;

import androidx.fragment.app.FragmentActivity;

/** Stand-in for appcompat's AppCompatActivity.setSupportActionBar: the toolbar becomes the action bar. */
public class ToolbarActivity extends FragmentActivity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
