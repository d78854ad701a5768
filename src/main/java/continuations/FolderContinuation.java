/*
 * Stores the state of a suspended loadFolder call on a BundleHolder. invokeSuspend saves the
 * resumed result, flags the label and re-enters loadFolder with a null first argument and this
 * continuation.
 */
package continuations;

import coroutines.ContinuationBase;

public final class FolderContinuation extends ContinuationBase {

    public DrawerDialogListener listener;
    public Object result;
    public int label;
    public BundleHolder holder;

   public final BundleHolder outer;

    public FolderContinuation(BundleHolder bundleHolder , ContinuationBase continuation) {
        super(continuation);
        this.outer=bundleHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the label so the suspend function resumes instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return outer.loadFolder(null, this);
    }
}
