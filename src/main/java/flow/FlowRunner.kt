package flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reduces each value of [flow] with the previous result and emits the result.
 */
internal class FlowRunner(
    private val flow: Flow<Any?>,
    private val transform: suspend (Any?, Any?) -> Any?
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val accumulator = Ref.ObjectRef<Any?>()
        // The marker tells mode 0 that nothing has been seen, so the first value is emitted
        // unchanged.
        accumulator.element = UnsetMarker.VALUE
        flow.collect(FlowCombiner(accumulator, transform, collector))
    }
}
