/*
 * A Kotlin SuspendLambda that writes four precomputed strings into the finished-clean screen's
 * text views: junk into junkSizeText, storage into largeSizeText, RAM into memorySizeText and APK
 * into messageText. It has no suspension points, so a single invokeSuspend call finishes it and
 * returns Unit. The binding is read again for each view, and a null binding or null view skips
 * that one assignment.
 */
package app.listeners;

import android.widget.TextView;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import layouts.FinishedCleanBinding;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.FinishedCleanActivity;

public final class SetResultTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FinishedCleanActivity activity;
    public final String junkText;
    public final String storageText;
    public final String ramText;
    public final String apkText;

    /**
     * The arity passed to super is 2, matching Function2, and completion is the continuation
     * resumed with the result.
     */
    public SetResultTextCoroutine(FinishedCleanActivity activity, String junkText, String storageText, String ramText, String apkText, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.junkText = junkText;
        this.storageText = storageText;
        this.ramText = ramText;
        this.apkText = apkText;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance that carries the same activity and strings, so the
        // values never change between runs.
        return new SetResultTextCoroutine(this.activity, this.junkText, this.storageText, this.ramText, this.apkText, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value argument is ignored; the fresh copy runs directly, with Unit as its result
        // input.
        return ((SetResultTextCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FinishedCleanBinding binding = this.activity.binding;
        TextView junkView = binding != null ? (TextView) binding.junkSizeText : null;
        if (junkView != null) {
            junkView.setText(this.junkText);
        }
        FinishedCleanBinding binding2 = this.activity.binding;
        TextView storageView = binding2 != null ? (TextView) binding2.largeSizeText : null;
        if (storageView != null) {
            storageView.setText(this.storageText);
        }
        FinishedCleanBinding binding3 = this.activity.binding;
        TextView ramView = binding3 != null ? (TextView) binding3.memorySizeText : null;
        if (ramView != null) {
            ramView.setText(this.ramText);
        }
        FinishedCleanBinding binding4 = this.activity.binding;
        TextView apkView = binding4 != null ? (TextView) binding4.messageText : null;
        // Returning early here has the same result as falling through, which is Unit with apkText
        // left unset.
        if (apkView == null) {
            return Unit.INSTANCE;
        }
        apkView.setText(this.apkText);
        return Unit.INSTANCE;
    }
}
