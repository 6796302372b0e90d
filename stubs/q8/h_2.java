package q8;

import java.util.Iterator;
import java.util.function.Function;
import java.util.stream.StreamSupport;

/** Stand-in for Kotlin's TransformingSequence: the sequence mapped through a function. */
public final class h_2 implements Iterable<Object> {
    private final Iterable<Object> sequence;
    private final Function<Object, Object> transform;

    public h_2(Iterable<Object> sequence, Function<Object, Object> transform, int kind) {
        this.sequence = sequence;
        this.transform = transform;
    }

    @Override
    public Iterator<Object> iterator() {
        return StreamSupport.stream(sequence.spliterator(), false).map(transform).iterator();
    }
}
