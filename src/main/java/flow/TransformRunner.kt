package flow

import transform.TransformTarget

/**
 * Passes each value together with [target] to [transform].
 */
internal class TransformRunner(
    private val transform: suspend (TransformTarget, Any?) -> Any?,
    private val target: TransformTarget
) {

    /**
     * The result of transform is discarded; only its effects matter.
     */
    suspend operator fun invoke(value: Any?) {
        transform(target, value)
    }
}
