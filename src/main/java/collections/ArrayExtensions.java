package collections;

import kotlin.collections.ArraysKt;

/** Kotlin's Array.asIterable. */
public final class ArrayExtensions {

    public static <T> Iterable<T> asIterable(T[] elements) {
        return ArraysKt.asIterable(elements);
    }
}
