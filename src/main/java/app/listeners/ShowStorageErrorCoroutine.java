/*
 * A Kotlin SuspendLambda whose body shows a short "Failed to load storage info" toast on the
 * finished-clean activity and returns Unit. It never suspends, so one invokeSuspend call completes
 * it.
 */
package app.listeners;

import android.widget.Toast;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.FinishedCleanActivity;

public final class ShowStorageErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FinishedCleanActivity activity;

    public ShowStorageErrorCoroutine(FinishedCleanActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The only captured state is the activity, so each new copy is equivalent.
        return new ShowStorageErrorCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value argument is dropped; only the completion continuation is carried into the new
        // instance.
        return ((ShowStorageErrorCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The activity serves as the toast's Context.
        Toast.makeText(this.activity, "Failed to load storage info", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
