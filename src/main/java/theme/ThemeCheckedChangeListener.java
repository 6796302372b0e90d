/*
 * Maps the checked radio button to one of three stored strings and to a number passed to q_2.m;
 * any id other than the dark and light buttons counts as follow-system.
 */
package theme;

import android.widget.RadioGroup;

import com.velmetra.shareapps.R;
import com.velmetra.shareapps.activity.ThemeActivity;

import e.q_2;

/** Saves the picked theme under "theme" in "share_my_apps" and applies its night mode at once. */
public class ThemeCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final ThemeActivity activity;

    public ThemeCheckedChangeListener(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        String theme = checkedId == R.id.idRBDark ? "MODE_NIGHT_YES"
                : checkedId == R.id.idRBLight ? "MODE_NIGHT_NO" : "MODE_NIGHT_FOLLOW_SYSTEM";
        // apply updates the in-memory preferences at once and writes the file later, so a read
        // right after already sees the new theme.
        activity.getSharedPreferences("share_my_apps", ThemeActivity.MODE_PRIVATE).edit().putString("theme", theme).apply();
        // Dark gives 2, light gives 1 and anything else gives -1, in step with the three strings
        // above.
        q_2.m(checkedId == R.id.idRBDark ? 2 : checkedId == R.id.idRBLight ? 1 : -1);
    }
}
