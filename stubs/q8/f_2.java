package q8;

import java.util.Iterator;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Stream;

/** Stand-in for Kotlin's GeneratorSequence: seed, next(seed), ... up to the first null. */
public final class f_2 implements Iterable<Object> {
    private final Object seed;
    private final Function<Object, Object> next;

    public f_2(Object seed, Function<Object, Object> next) {
        this.seed = seed;
        this.next = next;
    }

    @Override
    public Iterator<Object> iterator() {
        return Stream.iterate(seed, Objects::nonNull, next::apply).iterator();
    }
}
