package viewutils;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for androidx's ViewBindings.findChildViewById and Preconditions.checkNotNull. */
public class ViewUtils {
    /** The view with this id below the root, not the root itself. */
    public static View findChildViewById(View root, int id) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View view = group.getChildAt(i).findViewById(id);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }

    /**
     * Returns nothing, where Preconditions.checkNotNull returns the value.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
