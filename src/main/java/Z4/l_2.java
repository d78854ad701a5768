package Z4;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list builders (kotlin.collections.CollectionsKt): H listOf, I mutableListOf. */
public final class l_2 {

    @SafeVarargs
    public static <T> List<T> H(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> I(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }
}
