package q8;

import java.util.Iterator;

/** Stand-in for Kotlin's FilteringSequence iterator. */
public final class c_2 implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public c_2(Iterable<Object> sequence) {
        iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        // Applies no predicate, where Kotlin's filter skips non-matching elements.
        return iterator.next();
    }
}
