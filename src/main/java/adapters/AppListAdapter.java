/*
 * Turns a shared list of AppInfo into rows and keeps each row's tick in the item's own selected
 * flag, so the selection lives in the data and survives row recycling. Binding decodes the stored
 * icon bytes, sets the texts and the tick, and wires two listeners: the box writes the flag back
 * and posts the item on the default EventBus, and a row tap starts AppDetailsActivity with the
 * item as the "app" extra. selectAll and selected read and write the same flags, so a screen can
 * tick every row or collect the ticked ones in list order.
 */
package adapters;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velmetra.shareapps.R;
import com.velmetra.shareapps.activity.AppDetailsActivity;

import java.util.ArrayList;

import model.AppInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * The rows of a list screen: icon, label, package name and a check box. Ticking the box posts the
 * app on EventBus; tapping the row opens its details.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.Holder> {
    private final FragmentActivity activity;
    /**
     * The caller's list is kept by reference, so later changes to it show once a notify call
     * rebinds the rows.
     */
    private final ArrayList<AppInfo> apps;

    public AppListAdapter(FragmentActivity activity, ArrayList<AppInfo> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AppInfo app = apps.get(position);
        // Icons are stored as encoded image bytes; a null icon sets a null bitmap, so a reused row
        // does not keep the previous app's picture.
        holder.icon.setImageBitmap(app.icon == null ? null : BitmapFactory.decodeByteArray(app.icon, 0, app.icon.length));
        holder.label.setText(app.label);
        holder.packageName.setText(app.packageName);
        // Holders are reused, so the tick must be restored from the flag on every bind; setChecked
        // does not fire the click listener, so binding posts nothing.
        holder.checkBox.setChecked(app.selected);
        holder.checkBox.setOnClickListener(v -> {
            // By the time the click arrives the box has already toggled, so its state is the new
            // choice.
            app.selected = holder.checkBox.isChecked();
            EventBus.getDefault().post(app);
        });
        // The whole AppInfo goes into the intent, which works because it is Serializable.
        holder.itemView.setOnClickListener(v ->
                activity.startActivity(new Intent(activity, AppDetailsActivity.class).putExtra("app", app)));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /** Select All: every row takes the state; the counter and the share button follow. */
    public void selectAll(boolean selected, TextView counter, View shareButton) {
        for (AppInfo app : apps) {
            app.selected = selected;
        }
        // All rows now share one state, so the count is all or none: with 4 apps, true gives
        // "Select All (4/4)" and false gives "(0/4)".
        int count = selected ? apps.size() : 0;
        counter.setText("Select All (" + count + "/" + apps.size() + ")");
        // Share is enabled only when something is ticked; an empty list gives a count of 0 and
        // leaves it disabled even when selected is true.
        shareButton.setEnabled(count > 0);
        // Rebinding every row is what moves the visible boxes, since each reads its flag in
        // onBindViewHolder.
        notifyDataSetChanged();
    }

    /** The selected apps. */
    public ArrayList<AppInfo> selected() {
        // A new list on every call, in adapter order, and empty when nothing is ticked.
        ArrayList<AppInfo> selected = new ArrayList<>();
        for (AppInfo app : apps) {
            if (app.selected) {
                selected.add(app);
            }
        }
        return selected;
    }

    /** A row's views. */
    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView label;
        final TextView packageName;
        final CheckBox checkBox;

        Holder(View row) {
            super(row);
            icon = row.findViewById(R.id.appIcon);
            label = row.findViewById(R.id.appLabel);
            packageName = row.findViewById(R.id.appPackage);
            checkBox = row.findViewById(R.id.appCheckBox);
        }
    }
}
