package app.listeners;

import android.widget.Toast;

import kotlin.coroutines.Continuation;
import app.functions.Function2;

import kotlin.ResultKt;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.ImageViewerActivity;

import coroutines.TaskScope;
import coroutines.SuspendBlock;
import kotlin.Unit;

/**
 * Coroutine body for a failed vault move. It only shows a toast, setting no result and leaving the
 * viewer open.
 */
public final class LockFailedSuspendLambda extends SuspendBlock implements Function2 {
    public final ImageViewerActivity activity;

    public LockFailedSuspendLambda(ImageViewerActivity imageViewerActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = imageViewerActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LockFailedSuspendLambda) create((Continuation) obj2, (TaskScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The captured activity is copied onto each new continuation, so every run has its own
     * instance.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LockFailedSuspendLambda(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Toast.makeText(this.activity, "Failed to lock file", 0).show();
        return Unit.INSTANCE;
    }
}
