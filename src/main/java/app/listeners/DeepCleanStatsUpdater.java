package app.listeners;

import android.widget.TextView;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.DeepCleanActivity;
import com.google.android.gms.internal.ads.Ai;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import core.UnitResult;
import coroutines.SuspendBlock;
import results.ResultChecks;
import kotlinx.coroutines.CoroutineScope;

/**
 * Writes precomputed size strings and a percent onto the deep clean screen. Each write re-reads
 * activity.binding and is skipped while it is null.
 */
public final class DeepCleanStatsUpdater extends SuspendBlock implements Function2<Object, Object, Object> {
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
        // Makes a fresh copy bound to the given continuation and runs it at once. The scope
        // argument is not used by create.
        return ((DeepCleanStatsUpdater) create((Continuation) completion, scope)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Every captured value is copied, so each run shows the same inputs.
        return new DeepCleanStatsUpdater(this.activity, this.imagesSize, this.videosSize, this.audiosSize, this.documentsSize, this.appsSize, this.otherSize, this.percent, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown before any view is touched.
        ResultChecks.throwOnFailure(result);
        DeepCleanActivity activity = this.activity;
        Ai binding = activity.binding;
        if (binding != null) {
            ((TextView) binding.l).setText(this.imagesSize);
        }
        Ai binding2 = activity.binding;
        if (binding2 != null) {
            ((TextView) binding2.p).setText(this.videosSize);
        }
        Ai binding3 = activity.binding;
        if (binding3 != null) {
            ((TextView) binding3.a).setText(this.audiosSize);
        }
        Ai binding4 = activity.binding;
        if (binding4 != null) {
            ((TextView) binding4.j).setText(this.documentsSize);
        }
        Ai binding5 = activity.binding;
        if (binding5 != null) {
            ((TextView) binding5.n).setText(this.appsSize);
        }
        Ai binding6 = activity.binding;
        if (binding6 != null) {
            ((TextView) binding6.k).setText(this.otherSize);
        }
        Ai binding7 = activity.binding;
        if (binding7 != null) {
            ((TextView) binding7.o).setText(this.percent + "%");
        }
        Ai binding8 = activity.binding;
        if (binding8 != null) {
            // Animates the progress ring to the percent over 1000 ms.
            ((CircularProgressBar) binding8.m).setProgressWithAnimation(this.percent, 1000L);
            return UnitResult.INSTANCE;
        }
        // Returns null rather than Unit when the binding is absent at this point.
        return null;
    }
}
