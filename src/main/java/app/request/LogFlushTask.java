/*
 * Runs as a WorkTask that flushes a tag to a log target rooted at a directory resolved from the
 * context and dirName. When a ResourceHelper is present, perform hands the tag to a Dispatcher
 * built from the helper's RequestConfig, the log target and the Pd.e value. Without a helper, it
 * writes the tag straight to the log target.
 */
package app.request;

import android.content.Context;

import adutil.FailureType;
import adutil.LogTarget;
import adutil.RequestConfig;
import common.Dispatcher;
import platform.Services;
import workers.WorkTask;

import com.google.android.gms.internal.ads.Ns;
import com.google.android.gms.internal.ads.Pd;
import com.google.android.gms.internal.ads.Vw;

import app.net.ResourceHelper;

import java.util.concurrent.RejectedExecutionException;

public final class LogFlushTask extends WorkTask {
    public final LogTarget logFile;
    public final String tag;
    public final ResourceHelper helper;

    public LogFlushTask(Context context, String dirName, String tag, ResourceHelper helper) {
        String rootDir = Services.instance.util.resolve(context, dirName);
        super(4);
        this.logFile = new LogTarget(rootDir);
        this.tag = tag;
        this.helper = helper;
    }

    @Override
    public final void perform() {
        String tag = this.tag;
        LogTarget logFile = this.logFile;
        ResourceHelper resourceHelper = this.helper;

        if (resourceHelper != null) {
            Vw executor = Pd.e;
            // The helper's delegate must hold a RequestConfig, or this cast throws
            // ClassCastException, which the catch below does not handle.
            RequestConfig config = (RequestConfig) resourceHelper.delegate;
            Dispatcher dispatcher = new Dispatcher(config, logFile, executor, null);
            
            try {
                // Only RejectedExecutionException and NullPointerException from scheduling are
                // caught; each passes PERMANENT_FAILURE to Ns.A, and any other exception
                // propagates out of perform.
                dispatcher.schedule(1, 0L, tag);
            } catch (RejectedExecutionException | NullPointerException ex) {
                Ns.A(FailureType.PERMANENT_FAILURE);
            }
        } else {
            logFile.write(tag);
        }
    }
}
