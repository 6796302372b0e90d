package a6;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

/**
 * Stand-in for Material's Snackbar: i holds the content as child 0, k is the duration, B whether
 * it has an action, t its manager callback, which puts i at the bottom of the parent until it is
 * dismissed. C holds Material's snackbarStyle and snackbarButtonStyle, which no theme here sets.
 */
public final class m_2 {
    public static final int[] C = new int[2];
    public final ViewGroup i;
    public int k;
    public boolean B;
    public final AccessibilityManager A;
    public final h_2 t;

    public m_2(Context context, ViewGroup parent, View content, Object contentViewCallback) {
        i = new FrameLayout(context);
        i.setBackgroundColor(0xFF323232);
        i.addView(content);
        A = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        t = new h_2() {
            @Override
            public void show() {
                // Adds the bar at once, with no slide-in, unlike Material, which animates it in.
                parent.addView(i, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
            }

            @Override
            public void dismiss(int event) {
                // Removes the bar and reports at once, unlike Material, which animates it out
                // first.
                parent.removeView(i);
                o_2.b().onDismissed(this);
            }
        };
    }

    /** Dismisses this snackbar for the event (1 its action). */
    public void a(int event) {
        o_2.b().dismiss(t, event);
    }
}
