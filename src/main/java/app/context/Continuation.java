package app.context;

/**
 * Callback that receives a result and exposes the context it runs in.
 */
public interface Continuation {
    /**
     * The context whose elements apply to this callback, looked up by key.
     */
    CoroutineContext getContext();

    void resumeWith(Object result);
}
