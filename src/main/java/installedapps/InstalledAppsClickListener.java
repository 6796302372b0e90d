/*
 * One listener class serves three buttons of the installed-apps screen, told apart by kind. Reload
 * works even before a list exists. The other two need the fragment's adapter and do nothing until
 * it is set, so a tap during the first load is ignored.
 */
package installedapps;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velmetra.shareapps.ui.installed_apps.InstalledAppsFragment;

import listeners.ClickListener;

/** Installed Apps: 0 Select All, 1 share the selected APKs, 2 reload the list. */
public class InstalledAppsClickListener implements View.OnClickListener {
    private final InstalledAppsFragment fragment;
    private final int kind;

    public InstalledAppsClickListener(InstalledAppsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            fragment.loadInstalledApps();
        } else if (fragment.adapter == null) {
            return;
        } else if (kind == 0) {
            // The box has already toggled, so its new state goes to every row; the counter and the
            // fab go along so the adapter can update them.
            fragment.adapter.selectAll(((CheckBox) fragment.binding.selectAllCheckBox).isChecked(),
                    (TextView) fragment.binding.selectAllText, (View) fragment.binding.fab);
        } else {
            // Any kind other than 0 and 2 shares: the ticked apps in list order, one file URI
            // each.
            ClickListener.share(fragment.i(), fragment.adapter.selected());
        }
    }
}
