package base;

import androidx.appcompat.app.AppCompatDelegate;

/** The splash's night-mode switch: androidx's AppCompatDelegate.setDefaultNightMode. */
public final class ThemeDelegate {

    public static void setNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
