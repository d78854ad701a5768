package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import kotlin.coroutines.Continuation;
import app.functions.Function2;

import kotlin.ResultKt;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.ImageViewerActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.io.File;

/**
 * Coroutine body run once a file is in the vault. It reports the file's path to the caller and
 * closes the viewer.
 */
public final class MoveToVaultSuspendLambda extends SuspendLambda implements Function2 {
    public final ImageViewerActivity activity;
    public final File file;

    public MoveToVaultSuspendLambda(ImageViewerActivity imageViewerActivity, File file, Continuation continuation) {
        super(2, continuation);
        this.activity = imageViewerActivity;
        this.file = file;
    }

    /**
     * Arguments arrive as scope then continuation. Each call runs a fresh instance, resumed with
     * Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MoveToVaultSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MoveToVaultSuspendLambda(this.activity, this.file, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Intent intent = new Intent();
        // The reported path is the File captured at construction, under "secret_path". -1 is
        // Activity.RESULT_OK.
        intent.putExtra("secret_path", this.file.getAbsolutePath());
        this.activity.setResult(-1, intent);
        Toast.makeText(this.activity, "File moved to Secret Vault", 0).show();
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
