package config;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Firebase Remote Config's value reader. There is no server and no defaults, so no
// value is ever activated: strings read "", numbers 0, booleans false.
public class ResultHandler {
    static final RemoteConfigClient INSTANCE = new RemoteConfigClient();

    public final Map<String, String> values = new HashMap<>();

    public static ResultHandler getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean getBoolean(String key) {
        return getString(key).trim().matches("(?i)1|true|t|yes|y|on");
    }
}
