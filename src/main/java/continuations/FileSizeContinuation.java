/*
 * Stores the state of a suspended computeFileSize call on its DrawerDialogListener. invokeSuspend
 * saves the resumed result, flags the label and re-enters computeFileSize with a null first
 * argument and this continuation.
 */
package continuations;

import coroutines.ContinuationBase;

public final class FileSizeContinuation extends ContinuationBase {

    public BundleHolder bundleHolder;
    public Object result;
    public int label;
    public DrawerDialogListener listener;

   /**
    * Fixed at construction; every resume calls back into it.
    */
   public final DrawerDialogListener outer;

    public FileSizeContinuation(DrawerDialogListener drawerDialogListener , ContinuationBase continuation) {
        super(continuation);
        this.outer=drawerDialogListener;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the label so the suspend function resumes instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return outer.computeFileSize(null, this);
    }
}
