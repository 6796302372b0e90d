/*
 * Handles taps in the settings lists: list picks the list and position picks the row. The branches
 * build at most one intent, which is started on the fragment's i() context only if one was built.
 * Any row of list 0 opens ThemeActivity. In list 1, row 0 composes a mail and every other row
 * opens PRIVACY_POLICY_URL. In any other list only rows 0 and 1 build an intent.
 */
package settingsclicks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.velmetra.shareapps.activity.ThemeActivity;
import com.velmetra.shareapps.ui.settings.SettingsFragment;

/**
 * 0 (Theme): opens the theme picker. 1: Report issues starts an e-mail, Privacy Policy opens the
 * policy page. 2: Share sends the store link, Rate opens the store page, App Version does nothing.
 */
public class SettingsItemClickListener implements AdapterView.OnItemClickListener {
    public static final String PRIVACY_POLICY_URL = "https://velmetra.com/shareapps/privacy-policy";
    private final SettingsFragment fragment;
    private final int list;

    public SettingsItemClickListener(SettingsFragment fragment, int list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Context context = fragment.i();
        // The store address ends with the running package's name, so it follows whatever package
        // the app runs under.
        String storePage = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        Intent intent = null;
        if (list == 0) {
            intent = new Intent(context, ThemeActivity.class);
        } else if (list == 1 && position == 0) {
            // mailto: with no address leaves the recipient to the user; only the subject is filled
            // in.
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_SUBJECT, "Share Apps: report an issue");
        } else if (list == 1) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL));
        } else if (position == 0) {
            // The chooser lets the user pick the app that receives the plain-text link.
            intent = Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, storePage), "Share");
        } else if (position == 1) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storePage));
        }
        // A row with no branch, such as position 2 of the last list, leaves intent null, so the
        // tap does nothing.
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
