package flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits null first, then each result of [operation] over the values of [flow].
 */
internal class ScopedCollector(
    private val flow: y5.q_2,
    private val operation: ScanOperation
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val accumulator = Ref.ObjectRef<Any?>()
        accumulator.element = null
        // null is emitted before any upstream value and also seeds the accumulator, so the first
        // operation receives null.
        collector.emit(null)
        flow.collect(FlowCombiner(accumulator, operation, collector))
    }
}
