package app.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.Function;
import runtime.DelegatingFunction;

/**
 * An N_2 wrapper around a function. Kind picks the cast: 0 for AlbumImageOpener, 1 for none, and
 * any other kind for ObserveViewLifecycle. A delegate of the wrong type throws ClassCastException
 * on first use.
 */
public final class ObserverDelegate implements androidx.lifecycle.N_2, DelegatingFunction {
    public final int kind;
    public final Function1 delegate;

    public ObserverDelegate(Function1 function, int kind) {
        this.kind = kind;
        this.delegate = function;
    }

    @Override
    public final Function getDelegate() {
        switch (kind) {
            case 0:
                return (AlbumImageOpener) delegate;
            case 1:
                return this.delegate;
            default:
                return this.delegate;
        }
    }

    @Override
    public final void b(Object value) {
        switch (kind) {
            case 0:
                ((AlbumImageOpener) delegate).invoke(value);
                return;
            case 1:
                this.delegate.invoke(value);
                return;
            default:
                this.delegate.invoke(value);
                return;

        }
    }

    /**
     * Equality goes by delegate alone, so two wrappers of different kinds around the same function
     * are equal. The other object must be both N_2 and DelegatingFunction.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                if ((obj instanceof androidx.lifecycle.N_2) && (obj instanceof DelegatingFunction)) {
                    return ((AlbumImageOpener) delegate).equals(((DelegatingFunction) obj).getDelegate());
                }
                return false;
            case 1:
                if ((obj instanceof androidx.lifecycle.N_2) && (obj instanceof DelegatingFunction)) {
                    return this.delegate.equals(((DelegatingFunction) obj).getDelegate());
                }
                return false;
            default:
                if ((obj instanceof androidx.lifecycle.N_2) && (obj instanceof DelegatingFunction)) {
                    return this.delegate.equals(((DelegatingFunction) obj).getDelegate());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                return ((AlbumImageOpener) delegate).hashCode();
            case 1:
                return this.delegate.hashCode();
            default:
                return this.delegate.hashCode();

        }
    }
}
