package injection;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

/**
 * A Koin application being set up by Controller: app takes the declaration (callbacks.ResultCallback
 * kind 2), container is its Koin, and createEagerInstances starts it in Koin's global context.
 */
public final class DependencyApp {

    public final KoinApplication app = KoinApplication.Companion.init();
    public final Koin container = app.getKoin();

    public void createEagerInstances() {
        GlobalContext.INSTANCE.startKoin(app);
    }
}
