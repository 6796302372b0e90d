/*
 * A plain FrameLayout, so child behaviors do nothing, unlike androidx's CoordinatorLayout.
 */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for androidx's CoordinatorLayout, the parent that snackbars prefer. */
public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
