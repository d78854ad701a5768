package coroutines;

import concurrency.Coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/** concurrency.Coroutines under the names the clean-result screen uses. */
public final class ScopeLaunchers extends Coroutines {

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return createScope(context);
    }
}
