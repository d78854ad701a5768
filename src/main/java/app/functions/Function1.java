package app.functions;

import kotlin.Function;

/**
 * One-argument callback; the argument and the result are both untyped Object.
 */
public interface Function1 extends Function<Object>, kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object obj);
}
