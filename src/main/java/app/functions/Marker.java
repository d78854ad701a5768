package app.functions;

import kotlin.Function;

/**
 * Declares no method of its own; only the Function supertype applies.
 */
public interface Marker extends Function<Object> {}
