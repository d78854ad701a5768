/*
 * Implements several flow operators in one FlowCollector, with the mode code choosing which one
 * emit applies. owner holds the mutable state kept across emits, value holds the operation or
 * condition, and collector is the downstream receiver. Each secondary constructor fixes the mode
 * and puts its arguments into those slots. Every emit updates the shared box first and then
 * forwards to the downstream collector.
 */
package flow

import conditions.DropCondition
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class FlowCombiner(

    /**
     * 0 => running reduce, starting with the first value
     * 1 => scan from the current accumulator
     * 2 => emit only values that differ from the previous one
     * 3 => drop values while the condition holds
     * else => emit in the owner's context
     */
    val mode: Int,
    val owner: Any?,
    val collector: Any?,
    val value: Any?,
) : FlowCollector<Any?> {

    /**
     * The flag should start false. Once it turns true, every later value passes without the
     * condition being evaluated.
     */
    constructor(matched: Ref.BooleanRef, collector: FlowCollector<Any?>, condition: DropCondition) :
        this(3, matched, collector, condition)

    /**
     * For this mode the accumulator has to start as UnsetMarker.VALUE, as FlowRunner does, so the
     * first value passes through unchanged.
     */
    constructor(
        accumulator: Ref.ObjectRef<Any?>,
        operation: suspend (Any?, Any?) -> Any?,
        collector: FlowCollector<Any?>
    ) : this(0, accumulator, collector, operation)

    /**
     * Unlike the reduce mode, the starting accumulator is fed straight into the operation.
     * ScopedCollector starts it at null.
     */
    constructor(accumulator: Ref.ObjectRef<Any?>, operation: ScanOperation, collector: FlowCollector<Any?>) :
        this(1, accumulator, collector, operation)

    constructor(distinctFlow: y5.f_2, previous: Ref.ObjectRef<Any?>, collector: FlowCollector<Any?>) :
        this(2, previous, collector, distinctFlow)

    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) :
        this(4, context, z5.F_2(collector, null), A5.a_2.l(context))

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {

        when (mode) {

            0 -> {  // running reduce
                // With a summing operation over 1, 2, 3, the first value replaces the marker and
                // is emitted as 1. The next steps then emit 3 and 6.
                val valueBox = owner as Ref.ObjectRef<Any?>
                val prev = valueBox.element
                valueBox.element = if (prev === UnsetMarker.VALUE) value
                else (this.value as suspend (Any?, Any?) -> Any?)(prev, value)
                (collector as FlowCollector<Any?>).emit(valueBox.element)
            }
            1 -> {  // scan
                val valueBox = owner as Ref.ObjectRef<Any?>
                val prev = valueBox.element
                valueBox.element = (this.value as suspend (Any?, Any?) -> Any?)(prev, value)
                (collector as FlowCollector<Any?>).emit(valueBox.element)
            }
            2 -> {  // distinct until changed
                val valueBox = owner as Ref.ObjectRef<Any?>
                val prev = valueBox.element
                // A value is stored and emitted when the box still holds z5.c_2.b or when the
                // comparison reports a change. Otherwise it is dropped, so 1, 1, 2, 1 emits 1, 2,
                // 1.
                if (prev === z5.c_2.b || !(y5.l_2.x as (Any?, Any?) -> Boolean)(
                        prev,
                        value
                    )
                ) {
                    valueBox.element = value
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }
            3 -> {  // drop while
                val matched = owner as Ref.BooleanRef
                if (matched.element) {
                    (collector as FlowCollector<Any?>).emit(value)
                    return
                }
                // The first value that fails the condition ends dropping and is itself emitted.
                // Dropping while below 3 over 1, 2, 3, 1 emits 3, 1.
                if (!(this.value as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }
            else -> {   // emit in the owner's context
                // The context, the value and the object stored in the value slot are handed to
                // z5.c_2.b together with the wrapped downstream collector.
                z5.c_2.b(
                    owner as CoroutineContext,
                    value,
                    this.value,
                    collector as z5.F_2
                )
            }
        }
    }
}
