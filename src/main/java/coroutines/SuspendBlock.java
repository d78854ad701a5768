package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The app's coroutine blocks: Kotlin's SuspendLambda. The blocks write create with the
 * continuation first; the library's create hands on to theirs.
 */
public abstract class SuspendBlock extends SuspendLambda {

    protected SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
