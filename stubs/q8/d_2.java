package q8;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.StreamSupport;

/** Stand-in for Kotlin's filterNotNull sequence. */
public final class d_2 implements Iterable<Object> {
    private final Iterable<Object> sequence;

    public d_2(Iterable<Object> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<Object> iterator() {
        return StreamSupport.stream(sequence.spliterator(), false).filter(Objects::nonNull).iterator();
    }
}
