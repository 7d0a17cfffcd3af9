/*
 * Chains are left-nested, so fold reaches the innermost element first and this node's element
 * last, keeping the order the elements were added in.
 */
package core

/**
 * A context of the elements of left followed by one more element; folding visits left first.
 */
internal class JoinedContext(
    private val left: FoldableContext,
    private val element: FoldableContext.Element
) : FoldableContext {

    override fun <R> fold(initial: R, operation: (R, FoldableContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * Reuses structure: an unchanged left returns this, an emptied left returns the element alone,
     * otherwise a new node is built.
     */
    override fun minusKey(key: FoldableContext.Key<*>): FoldableContext {
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyContextHolder -> element
            else -> JoinedContext(newLeft, element)
        }
    }
}
