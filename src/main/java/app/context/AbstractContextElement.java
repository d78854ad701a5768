/*
 * Base for a context element that is itself a one-element context: it holds its key, folds over
 * just itself, and passes get, plus and minusKey on to the ContextOps helpers.
 */
package app.context;

import app.helpers.ContextOps;
import kotlin.jvm.functions.Function2;

/**
 * Base context element that stores the key it is registered under.
 */
public abstract class AbstractContextElement implements ContextElement {

    public final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // There is only one element, so fold is a single call of operation with the initial value
        // and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextOps.plusImpl(this, context);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return ContextOps.getImpl(this, key);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return ContextOps.minusKeyImpl(this, key);
    }
}
