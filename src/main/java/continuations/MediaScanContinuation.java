/*
 * Stores the state of a suspended scanMedia call, such as its record, request, source, target,
 * options and index. invokeSuspend saves the resumed result, flags the label and re-enters the
 * static DrawerDialogListener.scanMedia with the outer listener, six nulls and this continuation.
 */
package continuations;

import core.Options;
import core.Request;

import coroutines.ContinuationBase;

import data.Record;

import media.Source;
import media.Target;

public final class MediaScanContinuation extends ContinuationBase {

    public Record record;
    public Request request;
    public Source source;
    public Object value;
    public Target target;
    public Options options;
    public int index;
    public Object result;
    public int label;
    public DrawerDialogListener listener;

    /**
     * Passed to scanMedia as its first argument on every resume.
     */
    public final DrawerDialogListener outer;

    public MediaScanContinuation(DrawerDialogListener drawerDialogListener , ContinuationBase continuation) {
        super(continuation);
        this.outer=drawerDialogListener;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the label so the suspend function resumes instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return DrawerDialogListener.scanMedia(outer, null, null, null, null, null, null, this);
    }
}
