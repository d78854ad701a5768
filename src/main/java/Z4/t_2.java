package Z4;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's EmptyList: w is the shared empty list. */
public final class t_2 {

    public static final List w = CollectionsKt.emptyList();
}
