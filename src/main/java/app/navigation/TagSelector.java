/*
 * Shared function that maps a non-null entry to its w field, cast to String. A null argument fails
 * the parameter check.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

public final class TagSelector extends l5.j_2 implements k5.l_2 {
    public static final TagSelector INSTANCE = new TagSelector(1);

    public TagSelector(int i) {
        super(i);
    }

    @Override
    public final Object h(Object obj) {
        Y4.f_2 it = (Y4.f_2) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return (String) it.w;
    }
}
