package app.functions;

import Y4.a_2;

/**
 * Three-argument callback; the arguments and the result are untyped Object.
 */
public interface Function3 extends a_2 {
    Object invoke(Object obj, Object obj2, Object obj3);
}
