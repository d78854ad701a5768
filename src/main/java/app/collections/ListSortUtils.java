package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's removeAll(predicate) under the name the home screen calls it by. */
public final class ListSortUtils {

    public static boolean sortWith(List items, Function1 predicate) {
        return CollectionsKt.removeAll(items, predicate);
    }
}
