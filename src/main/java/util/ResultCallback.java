package util;

import kotlin.jvm.functions.Function1;

/** callbacks.ResultCallback under the package the splash imports it from (kind 5: billing state). */
public final class ResultCallback implements Function1<Object, Object> {

    public final callbacks.ResultCallback callback;

    public ResultCallback(int kind, Object host) {
        this.callback = new callbacks.ResultCallback(kind, host);
    }

    @Override
    public Object invoke(Object value) {
        return callback.invoke(value);
    }
}
