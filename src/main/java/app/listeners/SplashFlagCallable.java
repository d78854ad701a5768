package app.listeners;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.SplashActivity;

import java.util.concurrent.Callable;

/**
 * call() always returns null. Its only effect is reading SplashActivity.onboarded, which
 * initializes that class if needed.
 */
public final class SplashFlagCallable implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        boolean z = SplashActivity.onboarded;
        return null;
    }
}
