package e1;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import java.util.function.Function;

/** Stand-in for androidx.navigation's Navigation lambdas: C a view's parent view, D the NavController on a view. */
public final class b_2 implements Function<Object, Object> {
    public static final b_2 C = new b_2(true);
    public static final b_2 D = new b_2(false);
    private final boolean parent;

    private b_2(boolean parent) {
        this.parent = parent;
    }

    @Override
    public Object apply(Object view) {
        if (parent) {
            return ((View) view).getParent() instanceof View ? ((View) view).getParent() : null;
        }
        return view instanceof FragmentContainerView ? ((FragmentContainerView) view).controller : null;
    }
}
