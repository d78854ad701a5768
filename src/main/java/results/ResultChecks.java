package results;

import kotlin.ResultKt;

/** Kotlin's Result check under the name the coroutine blocks call. */
public final class ResultChecks {

    /** Throws the failure a resumed coroutine was handed, if it was handed one. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
