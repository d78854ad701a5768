package app.suspend;

import kotlin.coroutines.Continuation;

/** The browser's coroutine block under its own name: coroutines.SuspendBlock (Kotlin's SuspendLambda). */
public abstract class SuspendBlock extends coroutines.SuspendBlock {

    protected SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
