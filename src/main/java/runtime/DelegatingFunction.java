package runtime;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/** Kotlin's FunctionAdapter under the name the observer wrappers implement (getDelegate). */
public interface DelegatingFunction extends FunctionAdapter {

    Function getDelegate();

    @Override
    default Function getFunctionDelegate() {
        return getDelegate();
    }
}
