package flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

/**
 * Takes a snapshot of the owner's state under its lock and emits it.
 */
internal class SnapshotCollector(private val state: FlowOwner) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val holder = state.holder
        // The copy is taken while holding the mutex but emitted after releasing it, so a slow
        // collector does not hold the lock.
        val snapshot = holder.mutex.withLock {
            holder.impl.content.snapshot()
        }
        collector.emit(SnapshotItem(snapshot, null))
    }
}
