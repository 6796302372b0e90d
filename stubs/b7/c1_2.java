package b7;

/** Stand-in for Kotlin's Intrinsics null checks. */
public final class c1_2 {
    public static void g(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * The message leaves out the calling method, which Kotlin's message names.
     */
    public static void h(String parameter, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + parameter);
        }
    }
}
