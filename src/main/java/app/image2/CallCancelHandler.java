package app.image2;

import okhttp3.Callback;

import J5.b_2;

/**
 * One instance serves both as the enqueue callback and as the coroutine's cancel handler.
 */
public final class CallCancelHandler implements Callback, k5.l_2 {
    public final b_2 call;

    public CallCancelHandler(b_2 call) {
        this.call = call;
    }

    // Marks the call as canceled.
    @Override
    public final Object h(Object cause) {
        try {
            b_2 call = this.call;
            if (!call.y) {
                call.y = true;
            }
        } catch (Throwable ignored) {
        }
        return Y4.l_2.a;
    }
}
