/*
 * Gates a disk cache with two checks. a() reports whether the shared directory q1.i_2.b holds
 * fewer than 800 entries, and keeps that answer in q1.i_2.e between listings. b() reports whether
 * a requested size is large enough to qualify.
 */
package app.image2;

import android.os.SystemClock;

import com.google.android.gms.internal.measurement.U1_2;

public final class DiskCachePolicy implements q1.j_2 {
    public static e1.h_2 cache;
    public static final DiskCachePolicy instance = new DiskCachePolicy();

    // Re-lists the directory at most every 30 calls or every 30 seconds.
    @Override
    public boolean a() {
        boolean available;
        synchronized (q1.i_2.a) {
            // The counter check increments the shared count, so the listing is redone on the call
            // that finds it at 30, the 31st after a reset. The time test triggers it sooner once
            // 30000 ms have passed since the last listing.
            if (q1.i_2.c++ >= 30 || SystemClock.uptimeMillis() > q1.i_2.d + 30000) {
                q1.i_2.c = 0;
                q1.i_2.d = SystemClock.uptimeMillis();
                String[] names = q1.i_2.b.list();
                // A null listing counts as zero entries and gives true; exactly 800 entries gives
                // false.
                q1.i_2.e = (names == null ? new String[0] : names).length < 800;
            }
            available = q1.i_2.e;
        }
        return available;
    }

    /**
     * Returns true only when both dimensions exceed 100; a dimension that is not an n1.a_2 counts
     * as Integer.MAX_VALUE. Example: width 120 with an open height gives true, while width 100
     * gives false.
     */
    @Override
    public boolean b(n1.h_2 size) {
        U1_2 width = size.a;
        boolean hasWidth = width instanceof n1.a_2;
        int fallback = Integer.MAX_VALUE;
        if ((hasWidth ? ((n1.a_2) width).a : Integer.MAX_VALUE) > 100) {
            U1_2 height = size.b;
            if ((height instanceof n1.a_2 ? ((n1.a_2) height).a : fallback) > 100) {
                return true;
            }
        }
        return false;
    }
}
