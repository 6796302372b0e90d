/*
 * An immutable pair of the main layout's root LinearLayout and its bottom navigation view, both
 * set once in the constructor.
 */
package databinding;

import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** The views of activity_main. */
public final class ActivityMainBinding {
    public final LinearLayout rootView;
    public final BottomNavigationView navView;

    public ActivityMainBinding(LinearLayout rootView, BottomNavigationView navView) {
        this.rootView = rootView;
        this.navView = navView;
    }
}
