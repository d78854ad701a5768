/*
 * Pairs a navigator object with a FragmentRegistry so both travel as one value; neither field can
 * be reassigned.
 */
package app.navigation;

public final class NavigatorRegistryPair {
    public final m0.i_2 navigator;
    public final FragmentRegistry registry;

    public NavigatorRegistryPair(m0.i_2 navigator, FragmentRegistry registry) {
        this.navigator = navigator;
        this.registry = registry;
    }
}
