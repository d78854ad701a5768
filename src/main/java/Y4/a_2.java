package Y4;

import kotlin.Function;

/** Kotlin's marker for function types (kotlin.Function). */
public interface a_2 extends Function<Object> {
}
