package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/** Stand-in for androidx's RecyclerView: a scrolling list that binds one row view for each item. */
public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private Adapter<?> adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        rows.setOrientation(layoutManager.orientation);
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        // A null adapter throws here, though androidx accepts null to clear the list.
        adapter.view = this;
        rebind();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    void rebind() {
        rows.removeAllViews();
        Adapter raw = adapter;
        for (int i = 0; i < raw.getItemCount(); i++) {
            // Every item gets a new holder of view type 0 on each rebind, where androidx recycles
            // holders and asks getItemViewType.
            ViewHolder holder = raw.onCreateViewHolder(rows, 0);
            raw.onBindViewHolder(holder, i);
            rows.addView(holder.itemView);
        }
    }

    /** Stand-in for RecyclerView.Adapter. */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView view;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (view != null) {
                view.rebind();
            }
        }
    }

    /** Stand-in for RecyclerView.ViewHolder. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
