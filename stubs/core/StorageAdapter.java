package core;

import java.util.concurrent.Callable;

import config.FetchConfig;
import config.RemoteConfigClient;

// Stand-in for Remote Config's setConfigSettingsAsync work (kind 1): stores the settings.
public class StorageAdapter implements Callable<Object> {
    public final int kind;
    public final RemoteConfigClient client;
    public final FetchConfig settings;

    public StorageAdapter(int kind, RemoteConfigClient client, FetchConfig settings) {
        this.kind = kind;
        this.client = client;
        this.settings = settings;
    }

    @Override
    public Object call() {
        client.settings = settings;
        return null;
    }
}
