package Z4;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's array helpers (kotlin.collections.ArraysKt): F is asList. */
public final class j_2 {

    public static List<Integer> F(int[] values) {
        return ArraysKt.asList(values);
    }
}
