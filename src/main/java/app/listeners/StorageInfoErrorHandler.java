package app.listeners;

import android.widget.Toast;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.DeepCleanActivity;

import core.UnitResult;
import coroutines.SuspendBlock;
import results.ResultChecks;
import kotlinx.coroutines.CoroutineScope;

/**
 * Only shows a short failure toast on the deep clean screen. It carries no data, so create just
 * pairs the activity with a new continuation.
 */
public final class StorageInfoErrorHandler extends SuspendBlock implements Function2<Object, Object, Object> {
    public final DeepCleanActivity activity;

    public StorageInfoErrorHandler(DeepCleanActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        return ((StorageInfoErrorHandler) create((Continuation) completion, scope)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new StorageInfoErrorHandler(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, and then no toast appears.
        ResultChecks.throwOnFailure(result);
        Toast.makeText(this.activity, "Failed to load storage info", Toast.LENGTH_SHORT).show();
        return UnitResult.INSTANCE;
    }
}
