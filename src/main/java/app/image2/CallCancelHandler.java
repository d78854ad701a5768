package app.image2;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import J5.b_2;
import kotlin.ResultKt;
import v5.g_2;

/**
 * One instance serves both as the enqueue callback, which resumes the waiting coroutine with the
 * response or the failure, and as the coroutine's cancel handler.
 */
public final class CallCancelHandler implements Callback, k5.l_2 {
    public final b_2 call;
    public final g_2 continuation;

    public CallCancelHandler(b_2 call, g_2 continuation) {
        this.call = call;
        this.continuation = continuation;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        continuation.f(response);
    }

    // A failure after cancelling is not reported: the coroutine is already cancelled.
    @Override
    public final void onFailure(Call call, IOException e) {
        if (!call.isCanceled()) {
            continuation.f(ResultKt.createFailure(e));
        }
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
