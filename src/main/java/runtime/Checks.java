package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics check under the name the secret-files listener calls. */
public final class Checks {

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
