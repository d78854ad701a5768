/*
 * In d(), the store is checked and then emptied. A ClassCastException is thrown if the store still
 * reports any entry. Otherwise every slot up to count is set to null and the counters are reset.
 */
package app.viewmodel;

import androidx.fragment.app.f0_2;
import androidx.lifecycle.g0_2;

import collection.BundleHolder;

public class StoreViewModel extends g0_2 {
    public static final f0_2 FACTORY = new f0_2(1);
    public final BundleHolder store = new BundleHolder(0);

    @Override
    public final void d() {
        BundleHolder bundleHolder = this.store;
        if (bundleHolder.size() > 0) {
            // Stored entries never have the expected type, so any remaining entry fails the cast.
            bundleHolder.valueAt(0).getClass();
            throw new ClassCastException();
        }
        // Nulling the slots drops the array's references before count returns to zero.
        int count = bundleHolder.count;
        Object[] values = bundleHolder.values;
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        bundleHolder.count = 0;
        bundleHolder.garbage = false;
    }
}
