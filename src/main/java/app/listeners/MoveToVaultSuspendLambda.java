/*
 * Coroutine body that sets RESULT_OK with the captured file's absolute path, shows a "File moved
 * to Secret Vault" toast and finishes the image viewer. The activity and file are captured at
 * construction, and create copies both into each new instance for a given continuation. invoke
 * then runs that fresh instance. A failed incoming result is rethrown first, so no result is set
 * in that case.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.ImageViewerActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.io.File;

public final class MoveToVaultSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageViewerActivity activity;
    /**
     * Must be non-null, because invokeSuspend dereferences it without a check.
     */
    public final File file;

    public MoveToVaultSuspendLambda(ImageViewerActivity activity, File file, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((MoveToVaultSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MoveToVaultSuspendLambda(this.activity, this.file, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Intent intent = new Intent();
        // The reported path is the File captured at construction, under "secret_path".
        intent.putExtra("secret_path", this.file.getAbsolutePath());
        // setResult must come before finish for the result to reach the caller.
        this.activity.setResult(Activity.RESULT_OK, intent);
        Toast.makeText(this.activity, "File moved to Secret Vault", Toast.LENGTH_SHORT).show();
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
