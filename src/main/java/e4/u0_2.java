package e4;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's mutableListOf (t) under the name the vault grid calls. */
public final class u0_2 {

    @SafeVarargs
    public static <T> List<T> t(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }
}
