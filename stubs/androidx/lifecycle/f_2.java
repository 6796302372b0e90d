package androidx.lifecycle;

/** Stand-in for androidx.lifecycle's DefaultLifecycleObserver: c is its onStart. */
public interface f_2 {
    void c(t_2 owner);
}
