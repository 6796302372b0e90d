package u3;

/** Stand-in: the name under which three screens know the client registry (AdClientRegistry); b is its factory. */
public final class p_2 {
    public static final p_2 f = new p_2();
    public final n_2 b = new n_2();
}
