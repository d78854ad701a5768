package app.functions;

import Y4.a_2;

/**
 * Two-argument callback; the arguments and the result are untyped Object.
 */
public interface Function2 extends a_2, kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object obj, Object obj2);
}
