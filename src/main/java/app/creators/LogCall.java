/*
 * Holds a level, verbose and tagged flags, and either a log sink or a set, exposing them through
 * the LogConfig getters and forwarding format strings with up to three arguments to the sink.
 */
package app.creators;

import java.util.HashSet;
import java.util.Set;

public final class LogCall implements app.config.LogConfig {

    /**
     * Typed Object so it can hold either constructor's argument; getEntries needs the HashSet form
     * and the log methods need the LogSink form, otherwise the cast throws ClassCastException.
     */
    public final Object sink;
    public final int level;
    public final boolean verbose;
    public final boolean tagged;

    public LogCall(LogSink sink, int level, boolean verbose, boolean tagged) {
        this.sink = sink;
        this.level = level;
        this.verbose = verbose;
        this.tagged = tagged;
    }

    public LogCall(HashSet sink, boolean verbose, int level, boolean tagged) {
        this.sink = sink;
        this.verbose = verbose;
        this.level = level;
        this.tagged = tagged;
    }

    @Override public boolean isTagged() {
        return this.tagged;
    }

    @Override public boolean isVerbose() {
        return this.verbose;
    }

    @Override public Set getEntries() {
        return (HashSet) this.sink;
    }

    @Override public int getLevel() {
        return this.level;
    }

    public void logWithThreeArgs(String fmt, Object arg1, Object arg2, Object arg3) {
        ((LogSink) this.sink).write(this.level, this.verbose, this.tagged, fmt, arg1, arg2, arg3);
    }

    /**
     * Unused trailing argument slots are passed to write as null, here and in the two methods
     * below.
     */
    public void logWithTwoArgs(Object arg1, Object arg2, String fmt) {
        ((LogSink) this.sink).write(this.level, this.verbose, this.tagged, fmt, arg1, arg2, null);
    }

    public void logWithArg(Object arg, String fmt) {
        ((LogSink) this.sink).write(this.level, this.verbose, this.tagged, fmt, arg, null, null);
    }

    public void logMessage(String fmt) {
        ((LogSink) this.sink).write(this.level, this.verbose, this.tagged, fmt, null, null, null);
    }
}
