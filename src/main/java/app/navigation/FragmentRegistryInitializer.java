/*
 * Holds one shared instance whose h requires a non-null receiver, otherwise ignores it, and
 * returns a new FragmentRegistry.RegistryState on each call.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentRegistryInitializer extends l5.j_2 implements k5.l_2 {
    public static final FragmentRegistryInitializer INSTANCE = new FragmentRegistryInitializer(1);

    public FragmentRegistryInitializer(int i) {
        super(i);
    }

    @Override
    public final Object h(Object obj) {
        Intrinsics.checkNotNullParameter((j0.b_2) obj, "$this$initializer");
        return new FragmentRegistry.RegistryState();
    }
}
