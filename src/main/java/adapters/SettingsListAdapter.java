/*
 * Shows SettingsItem rows in a list view, each row one item_setting layout holding the item's
 * title and subtitle.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.velmetra.shareapps.R;

import java.util.ArrayList;

import models.SettingsItem;

/** The rows of a settings list: each item's title and subtitle. */
public class SettingsListAdapter extends ArrayAdapter<SettingsItem> {
    public SettingsListAdapter(FragmentActivity activity, ArrayList<SettingsItem> items, int list) {
        super(activity, R.layout.item_setting, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the list offers one and inflates only otherwise, so
        // scrolling does not build new views.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.item_setting, parent, false);
        // Items come by position from the list given to the constructor.
        SettingsItem item = getItem(position);
        ((TextView) row.findViewById(R.id.settingTitle)).setText(item.title);
        ((TextView) row.findViewById(R.id.settingSubtitle)).setText(item.subtitle);
        return row;
    }
}
