package i;

/** Stand-in for Play's in-app update component: x provides its manager. */
public final class z3_2 {
    public Object x;
}
