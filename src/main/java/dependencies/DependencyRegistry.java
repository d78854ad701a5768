package dependencies;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/**
 * Koin's global context as Controller starts it: lock guards the start, container is the Koin
 * Controller published (null before; tests that start Controller again reset it with stopKoin).
 */
public final class DependencyRegistry {

    public static final Object lock = GlobalContext.INSTANCE;
    public static Koin container;
}
