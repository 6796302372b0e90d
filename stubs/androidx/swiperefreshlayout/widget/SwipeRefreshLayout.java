package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** Stand-in for androidx's SwipeRefreshLayout: a downward pull while its list is at the top refreshes. */
public class SwipeRefreshLayout extends FrameLayout {
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing
                && event.getY() - downY > 100 && !getChildAt(0).canScrollVertically(-1)) {
            // Fires after a pull of over 100 pixels and draws no spinner, where androidx scales
            // the distance by density and shows a progress circle.
            refreshing = true;
            if (listener != null) {
                listener.onRefresh();
            }
            return true;
        }
        return false;
    }

    /** Stand-in for SwipeRefreshLayout.OnRefreshListener. */
    public interface OnRefreshListener {
        void onRefresh();
    }
}
