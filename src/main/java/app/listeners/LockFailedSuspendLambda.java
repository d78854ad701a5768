package app.listeners;

import android.widget.Toast;

import kotlin.coroutines.Continuation;
import app.functions.Function2;

import kotlin.ResultKt;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.ImageViewerActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Coroutine body for a failed vault move. It only shows a toast, setting no result and leaving the
 * viewer open.
 */
public final class LockFailedSuspendLambda extends SuspendLambda implements Function2 {
    public final ImageViewerActivity activity;

    public LockFailedSuspendLambda(ImageViewerActivity imageViewerActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = imageViewerActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LockFailedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The captured activity is copied onto each new continuation, so every run has its own
     * instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LockFailedSuspendLambda(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Toast.makeText(this.activity, "Failed to lock file", 0).show();
        return Unit.INSTANCE;
    }
}
