package config;

import com.bumptech.glide.d_2;

import java.util.concurrent.Executor;

// Stand-in for FirebaseRemoteConfig: getTask() is fetchAndActivate, which with no server finishes
// at once and activates nothing (result false).
public class RemoteConfigClient extends ResultHandler {
    // Work runs on the caller's thread: without a server nothing slow happens.
    public final Executor executor = Runnable::run;
    public FetchConfig settings = new FetchConfig();

    public static RemoteConfigClient getInstance() {
        return INSTANCE;
    }

    public d_2 getTask() {
        return d_2.c(executor, () -> Boolean.FALSE);
    }
}
