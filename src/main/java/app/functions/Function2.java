package app.functions;

import kotlin.Function;

/**
 * Two-argument callback; the arguments and the result are untyped Object.
 */
public interface Function2 extends Function<Object>, kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object obj, Object obj2);
}
