package app.listeners;

import android.widget.TextView;

import kotlin.coroutines.Continuation;
import app.functions.Function2;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.DeepCleanActivity;
import bindings.DeepCleanBinding;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Writes precomputed size strings and a percent onto the deep clean screen. Each write re-reads
 * activity.binding and is skipped while it is null.
 */
public final class DeepCleanStatsUpdater extends SuspendLambda implements Function2 {
    public final DeepCleanActivity activity;
    public final String imagesSize;
    public final String videosSize;
    public final String audiosSize;
    public final String documentsSize;
    public final String appsSize;
    public final String otherSize;
    public final int percent;

    public DeepCleanStatsUpdater(DeepCleanActivity activity, String imagesSize, String videosSize, String audiosSize, String documentsSize, String appsSize, String otherSize, int percent, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.imagesSize = imagesSize;
        this.videosSize = videosSize;
        this.audiosSize = audiosSize;
        this.documentsSize = documentsSize;
        this.appsSize = appsSize;
        this.otherSize = otherSize;
        this.percent = percent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Makes a fresh copy bound to the given continuation and runs it at once. The scope
        // argument is not used by create.
        return ((DeepCleanStatsUpdater) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.otherSize;
        int i = this.percent;
        // Every captured value is copied, so each run shows the same inputs.
        return new DeepCleanStatsUpdater(this.activity, this.imagesSize, this.videosSize, this.audiosSize, this.documentsSize, this.appsSize, str, i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any view is touched.
        ResultKt.throwOnFailure(obj);
        DeepCleanActivity deepCleanActivity = this.activity;
        DeepCleanBinding ai = deepCleanActivity.binding;
        if (ai != null) {
            ((TextView) ai.textView3).setText(this.imagesSize);
        }
        DeepCleanBinding ai2 = deepCleanActivity.binding;
        if (ai2 != null) {
            ((TextView) ai2.windowTitle9).setText(this.videosSize);
        }
        DeepCleanBinding ai3 = deepCleanActivity.binding;
        if (ai3 != null) {
            ((TextView) ai3.textTitle).setText(this.audiosSize);
        }
        DeepCleanBinding ai4 = deepCleanActivity.binding;
        if (ai4 != null) {
            ((TextView) ai4.textView1).setText(this.documentsSize);
        }
        DeepCleanBinding ai5 = deepCleanActivity.binding;
        if (ai5 != null) {
            ((TextView) ai5.windowSize1).setText(this.appsSize);
        }
        DeepCleanBinding ai6 = deepCleanActivity.binding;
        if (ai6 != null) {
            ((TextView) ai6.textView2).setText(this.otherSize);
        }
        DeepCleanBinding ai7 = deepCleanActivity.binding;
        int i = this.percent;
        if (ai7 != null) {
            ((TextView) ai7.windowSize3).setText(i + "%");
        }
        DeepCleanBinding ai8 = deepCleanActivity.binding;
        if (ai8 != null) {
            // Animates the progress ring to the percent over 1000 ms.
            ((CircularProgressBar) ai8.windowProgressBar).setProgressWithAnimation(i, 1000L);
            return Unit.INSTANCE;
        }
        // Returns null rather than Unit when the binding is absent at this point.
        return null;
    }
}
