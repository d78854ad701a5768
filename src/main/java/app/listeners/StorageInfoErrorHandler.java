/*
 * Coroutine body that tells the user storage info could not be loaded by showing a short toast on
 * DeepCleanActivity. invoke makes a fresh instance through create and runs it with Unit; the
 * activity is the only captured state.
 */
package app.listeners;

import android.widget.Toast;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.DeepCleanActivity;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class StorageInfoErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeepCleanActivity activity;

    public StorageInfoErrorHandler(DeepCleanActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        return ((StorageInfoErrorHandler) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StorageInfoErrorHandler(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption is rethrown here, so the toast is not shown in that case.
        ResultKt.throwOnFailure(result);
        Toast.makeText(this.activity, "Failed to load storage info", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
