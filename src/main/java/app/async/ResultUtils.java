package app.async;

import kotlin.ResultKt;

/** Kotlin's Result check under the name the browser's coroutine block calls. */
public final class ResultUtils {

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
