package sequences;

/** SequenceFilters under the name the cleaner screen calls. */
public final class CompositeEvent extends SequenceFilters {
}
