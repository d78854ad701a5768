package app.context;

import kotlin.jvm.functions.Function2;

/*
 * A set of context elements, each stored under its key.
 */
public interface CoroutineContext {

    /**
     * Returns the element stored under the given key, or `null`.
     */
    ContextElement get(ContextKey key);

    /**
     * Accumulates the elements of this context into [initial] using [operation].
     */
    Object fold(Object initial, Function2 operation);

    /**
     * Returns a context containing elements from this context and elements from [context].
     */
    CoroutineContext plus(CoroutineContext context);

    /**
     * Returns a context containing elements from this context but not with [key].
     */
    CoroutineContext minusKey(ContextKey key);

}
