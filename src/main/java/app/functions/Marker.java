package app.functions;

import Y4.a_2;

/**
 * Declares no method of its own; only the a_2 supertype applies.
 */
public interface Marker extends a_2 {}
