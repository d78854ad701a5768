/*
 * Stores the state of a suspended loadMedia call, including a source, an item, a value and four
 * ObjectHolder slots. invokeSuspend saves the resumed result, flags the label and re-enters the
 * static DrawerDialogListener.loadMedia, passing the stored outer listener, four nulls and this
 * continuation.
 */
package continuations;

import coroutines.ContinuationBase;

import media.Source;

import runtime.ObjectHolder;

public final class MediaLoadContinuation extends ContinuationBase {

    public Source source;
    public Object item;
    public Object value;
    public ObjectHolder firstRef;
    public ObjectHolder secondRef;
    public ObjectHolder thirdRef;
    public ObjectHolder fourthRef;
    public Object result;
    public int label;
    public DrawerDialogListener listener;
    public final DrawerDialogListener outer;

    public MediaLoadContinuation(DrawerDialogListener drawerDialogListener , ContinuationBase continuation) {
        super(continuation);
        this.outer=drawerDialogListener;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the label so the suspend function resumes instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return DrawerDialogListener.loadMedia(outer, null, null, null, null, this);
    }


}
