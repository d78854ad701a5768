/*
 * Precomputes a table from ordinal to case numbers 1 through 4, so a switch over four constants of
 * s can use fixed cases.
 */
package app.navigation;

import androidx.lifecycle.s;

public abstract class LifecycleEventMappings {
    public static final int[] $SwitchMap$androidx$lifecycle$s;

    // Maps lifecycle events to the case numbers of a switch
    static {
        // Unlisted ordinals stay 0, which no case uses. Each entry is guarded, so a constant
        // missing at run time leaves its slot at 0 instead of failing class setup.
        int[] mapping = new int[s.values().length];
        try {
            mapping[s.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[s.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[s.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[s.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$s = mapping;
    }
}
