/*
 * Kotlin Function type whose invoke takes three Objects and returns one.
 */
package app.functions;

import kotlin.Function;

public interface Function3 extends Function<Object> {
    Object invoke(Object obj, Object obj2, Object obj3);
}
