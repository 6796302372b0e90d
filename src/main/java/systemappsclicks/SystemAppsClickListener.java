/*
 * The same three-way dispatch as on the installed screen, against the system-apps fragment's
 * viewBinding fields. Kind 2 reloads at any time. Kind 0 and every other kind need the adapter,
 * and they return without doing anything until it exists.
 */
package systemappsclicks;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velmetra.shareapps.ui.system_apps.SystemAppsFragment;

import listeners.ClickListener;

/** System Apps: 0 Select All, 1 share the selected APKs, 2 reload the list. */
public class SystemAppsClickListener implements View.OnClickListener {
    private final SystemAppsFragment fragment;
    private final int kind;

    public SystemAppsClickListener(SystemAppsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            fragment.reloadSystemApps();
        } else if (fragment.adapter == null) {
            return;
        } else if (kind == 0) {
            // The box is read after it toggled; the counter is selectAllTextView and the share
            // control is shareButton, which the adapter enables only when at least one row is
            // ticked.
            fragment.adapter.selectAll(((CheckBox) fragment.viewBinding.selectAllCheckBox).isChecked(),
                    (TextView) fragment.viewBinding.selectAllTextView, (View) fragment.viewBinding.shareButton);
        } else {
            // Any kind other than 0 and 2 shares the ticked apps in list order.
            ClickListener.share(fragment.i(), fragment.adapter.selected());
        }
    }
}
