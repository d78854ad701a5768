package app.listeners;

import android.widget.Toast;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.Function2;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.FinishedCleanActivity;

/**
 * A coroutine block whose only work is a short toast. Toast needs a thread with a Looper, so it
 * has to be dispatched on one, such as the main thread.
 */
public final class ShowStorageErrorCoroutine extends SuspendLambda implements Function2 {
    public final FinishedCleanActivity $activity;

    public ShowStorageErrorCoroutine(FinishedCleanActivity finishedCleanActivity, Continuation continuation) {
        super(2, continuation);
        this.$activity = finishedCleanActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowStorageErrorCoroutine(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowStorageErrorCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.$activity, "Failed to load storage info", 0).show();
        return Unit.INSTANCE;
    }
}
