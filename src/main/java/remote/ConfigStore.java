package remote;

import config.StorageAdapter;

/**
 * Remote config's value store as PageChangeHandler reads it (the inlined getBoolean); its caches
 * hand on to the remote-config stand-in, config.ResultHandler.
 */
public final class ConfigStore {
    private static final ConfigStore INSTANCE = new ConfigStore();

    public final StorageAdapter storageAdapter = new StorageAdapter();

    public static ConfigStore getInstance() {
        return INSTANCE;
    }
}
