/*
 * Builds a ProviderAnimation from a ParcelCreator made for the given type and from the caller's
 * ValueProvider. Every animation it creates gets the same SettingsDefaults instance.
 */
package animation;

import androidx.dynamicanimation.animation.ProviderAnimation;

import crashlytics.SettingsDefaults;

import creators.ParcelCreator;

public abstract class AnimationFactory {

    public static final SettingsDefaults sharedConfig = new SettingsDefaults(21);

    public static ProviderAnimation create(int type, ValueProvider provider) {
        ParcelCreator creator = new ParcelCreator(type);
        SettingsDefaults config = sharedConfig;
        return new ProviderAnimation(creator, provider, config);
    }
}
