/*
 * Coroutine body that shows storage statistics on DeepCleanActivity: six preformatted size strings
 * go into text views of the activity's binding, and the percent appears as text and drives an
 * animated circular progress bar. invoke calls create to make a fresh instance carrying the same
 * captured values, then runs invokeSuspend on it with Unit. The values are captured at
 * construction; the body does not compute them.
 */
package app.listeners;

import android.widget.TextView;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.DeepCleanActivity;
import bindings.DeepCleanBinding;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class DeepCleanStatsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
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
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        // The coroutine scope is only cast, not kept; create ignores it.
        return ((DeepCleanStatsUpdater) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeepCleanStatsUpdater(this.activity, this.imagesSize, this.videosSize, this.audiosSize, this.documentsSize, this.appsSize, this.otherSize, this.percent, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine resumed with a failure, it is rethrown here before any view is touched.
        ResultKt.throwOnFailure(result);
        DeepCleanActivity activity = this.activity;
        // activity.binding is read again before each view write and each write is skipped while it
        // is null, so a missing binding leaves the views unchanged without throwing.
        DeepCleanBinding binding = activity.binding;
        if (binding != null) {
            ((TextView) binding.textView3).setText(this.imagesSize);
        }
        DeepCleanBinding binding2 = activity.binding;
        if (binding2 != null) {
            ((TextView) binding2.windowTitle9).setText(this.videosSize);
        }
        DeepCleanBinding binding3 = activity.binding;
        if (binding3 != null) {
            ((TextView) binding3.textTitle).setText(this.audiosSize);
        }
        DeepCleanBinding binding4 = activity.binding;
        if (binding4 != null) {
            ((TextView) binding4.textView1).setText(this.documentsSize);
        }
        DeepCleanBinding binding5 = activity.binding;
        if (binding5 != null) {
            ((TextView) binding5.windowSize1).setText(this.appsSize);
        }
        DeepCleanBinding binding6 = activity.binding;
        if (binding6 != null) {
            ((TextView) binding6.textView2).setText(this.otherSize);
        }
        DeepCleanBinding binding7 = activity.binding;
        if (binding7 != null) {
            ((TextView) binding7.windowSize3).setText(this.percent + "%");
        }
        DeepCleanBinding binding8 = activity.binding;
        if (binding8 != null) {
            ((CircularProgressBar) binding8.windowProgressBar).setProgressWithAnimation(this.percent, 1000L);
            return Unit.INSTANCE;
        }
        // The result is Unit when the last binding read succeeds and null otherwise.
        return null;
    }
}
