package concurrency;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatchers the screens run their background work on. */
public final class AppDispatchers {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
}
