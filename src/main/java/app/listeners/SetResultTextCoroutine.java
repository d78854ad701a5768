package app.listeners;

import android.widget.TextView;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.Function2;
import layouts.FinishedCleanBinding;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.FinishedCleanActivity;

/**
 * A coroutine block that writes four result strings into the finished-clean screen. It has no
 * suspension point, so one invokeSuspend call completes it.
 */
public final class SetResultTextCoroutine extends SuspendLambda implements Function2 {
    public final FinishedCleanActivity $activity;
    public final String $title;
    public final String $subtitle;
    public final String $detail;
    public final String $footer;

    public SetResultTextCoroutine(FinishedCleanActivity finishedCleanActivity, String str, String str2, String str3, String str4, Continuation continuation) {
        super(2, continuation);
        this.$activity = finishedCleanActivity;
        this.$title = str;
        this.$subtitle = str2;
        this.$detail = str3;
        this.$footer = str4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gives a fresh instance carrying the same captured strings with the new
        // continuation. The receiver argument is not used.
        return new SetResultTextCoroutine(this.$activity, this.$title, this.$subtitle, this.$detail, this.$footer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke takes the receiver first and the continuation second, the reverse of create's
        // parameter order.
        return ((SetResultTextCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each view goes through its own binding read and null checks. A missing binding or view
        // skips only that text, and the block still returns the unit value.
        FinishedCleanBinding finishedCleanBinding = this.$activity.binding;
        TextView textView = finishedCleanBinding != null ? (TextView) finishedCleanBinding.junkSizeText : null;
        if (textView != null) {
            textView.setText(this.$title);
        }
        FinishedCleanBinding finishedCleanBinding2 = this.$activity.binding;
        TextView textView2 = finishedCleanBinding2 != null ? (TextView) finishedCleanBinding2.largeSizeText : null;
        if (textView2 != null) {
            textView2.setText(this.$subtitle);
        }
        FinishedCleanBinding finishedCleanBinding3 = this.$activity.binding;
        TextView textView3 = finishedCleanBinding3 != null ? (TextView) finishedCleanBinding3.memorySizeText : null;
        if (textView3 != null) {
            textView3.setText(this.$detail);
        }
        FinishedCleanBinding finishedCleanBinding4 = this.$activity.binding;
        TextView textView4 = finishedCleanBinding4 != null ? (TextView) finishedCleanBinding4.messageText : null;
        if (textView4 == null) {
            return Unit.INSTANCE;
        }
        textView4.setText(this.$footer);
        return Unit.INSTANCE;
    }
}
