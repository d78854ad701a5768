package lambdas;

import kotlin.coroutines.Continuation;

/** The viewer's coroutine blocks under their own name: coroutines.SuspendBlock (Kotlin's SuspendLambda). */
public abstract class SuspendTask extends coroutines.SuspendBlock {

    protected SuspendTask(int arity, Continuation completion) {
        super(arity, completion);
    }
}
