package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import e1.u_2;

/**
 * Stand-in for androidx's FragmentContainerView holding a NavHostFragment: builds the NavController
 * of its app:navGraph, which shows the start destination in this view.
 */
public class FragmentContainerView extends FrameLayout {
    public u_2 controller;

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("navGraph".equals(attrs.getAttributeName(i))) {
                // Builds the controller inside this view, where androidx creates a NavHostFragment
                // that owns it.
                controller = new u_2((FragmentActivity) context, this, attrs.getAttributeResourceValue(i, 0));
            }
        }
    }
}
