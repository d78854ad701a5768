package config;

import android.util.Log;

import java.util.regex.Pattern;

/** Remote config's value reader: the active values (from config.ResultHandler) and no defaults. */
public final class StorageAdapter {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCache activeCache = new ConfigCache(true);
    public final ConfigCache defaultsCache = new ConfigCache(false);

    /** null when the cache holds no value under the key. */
    public static String getString(ConfigCache cache, String key) {
        return cache.getString(key);
    }

    /** No listener registers for value reads here. */
    public void notifyListeners(String key, Object configs) {
    }

    public static void logMissingValue(String key, String type) {
        Log.w("RemoteConfig", "No value of type " + type + " for key " + key);
    }
}
