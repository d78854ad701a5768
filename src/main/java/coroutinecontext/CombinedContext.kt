/*
 * Stores a context as a left-leaning chain: each node pairs one element with a left context, which
 * is either another chain node or a final context that is not a chain. Folding with d visits the
 * far-left end first and this node's element last. m looks up a key starting at this node and
 * moving left. p returns the chain without the matching element and reuses any tail that did not
 * change.
 */
package coroutinecontext

import java.io.Serializable

import app.functions.p_2

class CombinedContext(
    @JvmField val element: g_2,
    @JvmField val left: i_2
) : i_2, Serializable {

    override fun d(initial: Any?, operation: p_2): Any? =
        operation.d(left.d(initial, operation), element)

    /**
     * Walks leftward in a loop instead of recursing, so long chains do not grow the call stack.
     */
    override fun m(key: h_2): g_2? {
        var cur = this
        while (true) {
            cur.element.m(key)?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next.m(key)
            }
        }
    }

    override fun p(key: h_2): i_2 {
        // When this node's element matches, the left context is returned as it is, without
        // searching it further.
        element.m(key)?.let { return left }
        val newLeft = left.p(key)
        return when {
            // If nothing was removed, this node is reused; if the left side reduces to j_2.w, the
            // lone element is returned.
            newLeft === left -> this
            newLeft === j_2.w -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun h(context: i_2): i_2 =
        if (context === j_2.w) this else context.d(this, b_2(1)) as i_2

    /**
     * Sizes are equal and every element of this chain is found in the other, so order does not
     * matter.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext &&
                other.size == size && containsAll(other)

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    // Every element of this chain must be present in the given context
    private fun containsAll(context: CombinedContext): Boolean =
        context.containsElement(element) &&
                left.let { if (it is CombinedContext) it.containsAll(context) else context.containsElement(it as g_2) }

    private fun containsElement(element: g_2): Boolean =
        m(element.key) == element

    private val size: Int
        get() {
            var cur = this.left
            // Starts at 2 for this element plus the final context; for (e1, (e2, x)) the loop adds
            // one and returns 3.
            var size = 2
            while (true) {
                if (cur is CombinedContext) {
                    size++
                    cur = cur.left
                } else {
                    return size
                }
            }
        }

    override fun toString(): String = "[" + (d("", b_2(0)) as String) + "]"
}
