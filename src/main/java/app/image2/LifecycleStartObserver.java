/*
 * onStart ignores the owner argument, and the observer keeps no state besides the continuation.
 */
package app.image2;

import Y4.l_2;

import androidx.lifecycle.B_2;

import v5.g_2;

// Resumes the waiting continuation once the owner starts.
public final class LifecycleStartObserver implements androidx.lifecycle.i_2 {
    public final g_2 continuation;

    public LifecycleStartObserver(g_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onStart(B_2 owner) {
        l_2 unit = l_2.a;
        continuation.f(unit);
    }
}
