package z;

/** Stand-in for androidx.core's compat flag that MainActivity reads. */
public final class f_2 {
    public static final int b = 0;
}
