package c8;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/** Stand-in for Kotlin's ArrayDeque: last() is its newest element. */
public class g_2<E> extends ArrayList<E> {
    public E last() {
        if (isEmpty()) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return get(size() - 1);
    }
}
