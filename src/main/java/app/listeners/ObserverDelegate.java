package app.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * An Observer wrapper around a function. Kind picks the cast: 0 for AlbumImageOpener, 1 for none, and
 * any other kind for ObserveViewLifecycle. A delegate of the wrong type throws ClassCastException
 * on first use.
 */
public final class ObserverDelegate implements androidx.lifecycle.Observer, FunctionAdapter {
    public final int kind;
    public final Function1 delegate;

    public ObserverDelegate(Function1 function, int kind) {
        this.kind = kind;
        this.delegate = function;
    }

    @Override
    public final Function getFunctionDelegate() {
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
    public final void onChanged(Object value) {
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
     * are equal. The other object must be both Observer and FunctionAdapter.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                if ((obj instanceof androidx.lifecycle.Observer) && (obj instanceof FunctionAdapter)) {
                    return ((AlbumImageOpener) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 1:
                if ((obj instanceof androidx.lifecycle.Observer) && (obj instanceof FunctionAdapter)) {
                    return this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof androidx.lifecycle.Observer) && (obj instanceof FunctionAdapter)) {
                    return this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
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
