/*
 * Coroutine body that shows a short "Failed to lock file" toast on the image viewer. invoke casts
 * its first argument to CoroutineScope, builds a fresh instance bound to the given continuation
 * through create, and runs it. invokeSuspend rethrows a failed incoming result before showing the
 * toast, and it never suspends.
 */
package app.listeners;

import android.widget.Toast;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.ImageViewerActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class LockFailedSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageViewerActivity activity;

    public LockFailedSuspendLambda(ImageViewerActivity activity, Continuation completion) {
        // Arity 2 matches Function2: a scope plus a continuation.
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // An argument that is not a CoroutineScope fails here with ClassCastException.
        return ((LockFailedSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LockFailedSuspendLambda(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Toast.makeText(this.activity, "Failed to lock file", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
