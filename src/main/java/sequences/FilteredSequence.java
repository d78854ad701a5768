package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** The entries of a sequence that pass a test (what SequenceFilters.filter gives). */
public final class FilteredSequence implements Sequence<Object> {
    private final Sequence<?> filtered;

    public FilteredSequence(Sequence<?> filtered) {
        this.filtered = filtered;
    }

    @Override
    public Iterator<Object> iterator() {
        return (Iterator<Object>) filtered.iterator();
    }
}
