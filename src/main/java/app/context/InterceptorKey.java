package app.context;

/** Key of the interceptor element. */
public final class InterceptorKey implements ContextKey {
    /**
     * Shared key that context merging uses to find and move the interceptor element.
     */
    public static final InterceptorKey INSTANCE = new InterceptorKey();
}
