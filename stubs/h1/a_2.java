package h1;

import e1.b0_2;
import e1.u_2;

import java.lang.ref.WeakReference;

/** Stand-in for androidx.navigation's NavigationUI listener: checks the bar item of the destination. */
public final class a_2 {
    private final WeakReference<?> bar;

    public a_2(WeakReference<?> bar, u_2 controller) {
        this.bar = bar;
    }

    public void a(u_2 controller, b0_2 destination) {
        t5.k_2 view = (t5.k_2) bar.get();
        if (view == null) {
            controller.p.remove(this);
        } else {
            // Exact id only; NavigationUI also matches parent graph destinations.
            view.check(destination.id);
        }
    }
}
