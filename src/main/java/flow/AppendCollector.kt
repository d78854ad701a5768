package flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Builds the append flow under the owner's lock and hands it back to the owner.
 */
internal class AppendCollector(private val state: FlowOwner) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val holder = state.holder
        // Only building the flow needs the lock. It is collected after release, so the mutex is
        // not held for the whole stream.
        val flow = holder.mutex.withLock {
            val impl = holder.impl
            val source = y5.V_2.h(impl.appender)
            val startAction = AppendStartAction(impl, null)
            y5.q_2(startAction, source)
        }
        FlowOwner.collectWithPlacement(state, flow, Placement.APPEND)
    }
}
