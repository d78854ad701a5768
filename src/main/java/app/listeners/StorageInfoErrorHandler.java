package app.listeners;

import android.widget.Toast;

import kotlin.coroutines.Continuation;
import app.functions.Function2;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.DeepCleanActivity;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Only shows a short failure toast on the deep clean screen. It carries no data, so create just
 * pairs the activity with a new continuation.
 */
public final class StorageInfoErrorHandler extends SuspendLambda implements Function2 {
    public final DeepCleanActivity activity;

    public StorageInfoErrorHandler(DeepCleanActivity deepCleanActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = deepCleanActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((StorageInfoErrorHandler) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StorageInfoErrorHandler(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, and then no toast appears.
        ResultKt.throwOnFailure(obj);
        Toast.makeText(this.activity, "Failed to load storage info", 0).show();
        return Unit.INSTANCE;
    }
}
