package prefs;

import android.content.SharedPreferences;

/**
 * The app's settings, over the SharedPreferences file "SharedPref" that Controller opens. Toggles
 * are longs (1 on, 2 off, 0 never set).
 */
public final class PrefsHolder {

    /** Set by the billing result: true once the subscription is bought. */
    public static final String PREMIUM = "isPremium";

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
        editor.apply();
    }

    /** The paid flag: no ads, and the premium offer is not shown. */
    public boolean isPremium() {
        return preferences.getBoolean(PREMIUM, false);
    }
}
