package v6;

import i.z3_2;

/** Stand-in for the builder of Play's in-app update component: from its module s, I builds it. */
public final class c_2 {
    public p4.b_2 s;

    public z3_2 I() {
        z3_2 component = new z3_2();
        component.x = new h6.c_2(s);
        return component;
    }
}
