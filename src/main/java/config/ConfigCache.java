package config;

import java.util.Collections;
import java.util.Map;

/** One cache of remote config values: the active one reads config.ResultHandler's, defaults are none. */
public final class ConfigCache {
    public final boolean active;

    public ConfigCache(boolean active) {
        this.active = active;
    }

    public String getString(String key) {
        return (String) getConfigs().get(key);
    }

    public Map getConfigs() {
        return active ? ResultHandler.getInstance().values : Collections.emptyMap();
    }
}
