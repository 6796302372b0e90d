package androidx.lifecycle;

/** Stand-in for androidx.lifecycle's LifecycleOwner: something whose lifecycle can end. */
public interface t_2 {
    boolean isDestroyed();
}
