package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's Sequence.filter. */
public final class SequenceFilters {

    public static FilteredSequence filter(Sequence sequence, Function1 predicate) {
        return new FilteredSequence(SequencesKt.filter(sequence, predicate));
    }
}
