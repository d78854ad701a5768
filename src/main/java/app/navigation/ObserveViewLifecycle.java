/*
 * A one-argument function that decides whether to attach a view-lifecycle observer for a fragment.
 * It scans the registry's entries for one whose w equals the fragment's tag. If none matches and
 * the argument is non-null, it asks the registry's observerFactory for an observer built for the
 * navigator and passes it to the view lifecycle's a. Every call returns Y4.l_2.a.
 */
package app.navigation;

import androidx.fragment.app.E_2;
import androidx.lifecycle.A_2;
import androidx.lifecycle.B_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.u_2;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ObserveViewLifecycle extends l5.j_2 implements k5.l_2 {

    public final FragmentRegistry registry;
    public final E_2 fragment;
    public final m0.g_2 navigator;

    public ObserveViewLifecycle(FragmentRegistry registry, E_2 fragment, m0.g_2 navigator) {
        super(1);
        this.registry = registry;
        this.fragment = fragment;
        this.navigator = navigator;
    }

    @Override
    public final Object h(Object obj) {
        B_2 it = (B_2) obj;
        FragmentRegistry fragmentRegistry = this.registry;
        ArrayList arrayList = fragmentRegistry.entries;
        E_2 fragment = this.fragment;
        // An empty entries list skips the scan and leaves found false.
        boolean isEmpty = arrayList.isEmpty();
        boolean found = false;
        if (!isEmpty) {
            Iterator it2 = arrayList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                if (Intrinsics.areEqual(((Y4.f_2) it2.next()).w, fragment.getTag())) {
                    found = true;
                    break;
                }
            }
        }
        // Observe the view lifecycle only for fragments not already tracked
        if (it != null && !found) {
            u_2 lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
            // This passes only when the view lifecycle's current state is CREATED or later in enum
            // order; an earlier state attaches nothing.
            if (lifecycle.b().compareTo(t_2.CREATED) >= 0) {
                m0.g_2 entry = this.navigator;
                A_2 observer = (A_2) fragmentRegistry.observerFactory.h(entry);
                lifecycle.a(observer);
            }
        }
        return Y4.l_2.a;
    }
}
