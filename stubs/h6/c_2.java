package h6;

import g6.d_2;

/** Stand-in for Play's update manager provider: a gives the one manager. */
public final class c_2 {
    private d_2 manager;

    public c_2(p4.b_2 module) {
    }

    public synchronized Object a() {
        if (manager == null) {
            manager = new d_2();
        }
        return manager;
    }
}
