package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;

// Stand-in for the UMP SDK's executor: with nothing to fetch, a request runs at once.
public class BackgroundExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
