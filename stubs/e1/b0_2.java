package e1;

/** Stand-in for androidx.navigation's NavDestination: a fragment screen of the graph. */
public final class b0_2 {
    public int id;
    public String className;
    public String label;
}
