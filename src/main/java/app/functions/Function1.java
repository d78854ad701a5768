package app.functions;

import Y4.a_2;

/**
 * One-argument callback; the argument and the result are both untyped Object.
 */
public interface Function1 extends a_2, kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object obj);
}
