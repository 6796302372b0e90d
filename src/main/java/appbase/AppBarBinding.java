/*
 * Wraps the header layout's root, which must be a MaterialToolbar: bind casts the view it is
 * given, so any other view type throws ClassCastException.
 */
package appbase;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

/** The binding of the header layout. */
public final class AppBarBinding {
    public final View toolbar;

    private AppBarBinding(MaterialToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static AppBarBinding bind(View view) {
        return new AppBarBinding((MaterialToolbar) view);
    }
}
