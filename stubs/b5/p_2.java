package b5;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

/** Stand-in for Play's completed Task: b hands its result to the listener on the executor. */
public final class p_2<T> {
    private final T result;

    public p_2(T result) {
        this.result = result;
    }

    public p_2<T> b(Executor executor, OnSuccessListener<T> listener) {
        // Always succeeds, with no failure path, unlike a real Task.
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
