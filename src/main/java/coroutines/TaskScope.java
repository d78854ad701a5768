package coroutines;

import kotlinx.coroutines.CoroutineScope;

/** The scope type the viewer's coroutine blocks name: kotlinx CoroutineScope. */
public interface TaskScope extends CoroutineScope {
}
