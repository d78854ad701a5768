package coroutines;

import concurrency.AppDispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

/** The background dispatcher (file walks: IO) under the name the clean-result screen uses. */
public final class DispatcherSource extends AppDispatchers {
    public static final CoroutineDispatcher background = io;
}
