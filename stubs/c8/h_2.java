package c8;

import java.util.function.Function;

/** Stand-in for Kotlin's generateSequence(seed, next). */
public final class h_2 {
    public static q8.f_2 u0(Object seed, Function<Object, Object> next) {
        return new q8.f_2(seed, next);
    }
}
