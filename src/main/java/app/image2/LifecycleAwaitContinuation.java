/*
 * Continuation frame for a suspending call that waits on a lifecycle. It keeps the observer, the
 * lifecycle and the resume result between suspensions.
 */
package app.image2;

import O3.b_2;

import androidx.lifecycle.u_2;

import e5.c_2;
import l5.o_2;

public final class LifecycleAwaitContinuation extends c_2 {
    public o_2 observerRef;
    public Object result;
    public int label;
    public u_2 lifecycle;

    public LifecycleAwaitContinuation(c5.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumed frame before O3.b_2.b is re-entered with
        // it.
        this.label |= Integer.MIN_VALUE;
        return b_2.b(null, this);
    }
}
