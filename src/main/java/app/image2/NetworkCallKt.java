/*
 * Suspends until an OkHttp call completes. The call is enqueued through the Firebase performance
 * wrapper with a CallCancelHandler as its callback, and the same handler is registered on the
 * wrapped continuation.
 */
package app.image2;

import P0.E_2;

import J5.b_2;
import d5.a_2;
import e5.f_2;
import g1.j_2;
import v5.g_2;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

public abstract class NetworkCallKt {
    public static final Object await(b_2 call, j_2 continuation) {
        g_2 cancellable = new g_2(1, E_2.j(continuation));
        cancellable.u();
        CallCancelHandler handler = new CallCancelHandler(call, cancellable);
        FirebasePerfOkHttpClient.enqueue(call, handler);
        cancellable.w(handler);
        Object result = cancellable.t();
        // A suspended result also goes to f_2.a with the caller's continuation before it is
        // returned.
        if (result == a_2.COROUTINE_SUSPENDED) {
            f_2.a(continuation);
        }
        return result;
    }
}
