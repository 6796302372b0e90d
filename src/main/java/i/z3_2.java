package i;

/** ThemeActivity's views (r root, s header, t dark, u follow, v light, w ad, x group), or the update component (x its manager's provider). */
public final class z3_2 {
    public Object r;
    public Object s;
    public Object t;
    public Object u;
    public Object v;
    public Object w;
    public Object x;
}
