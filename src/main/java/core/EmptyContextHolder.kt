/*
 * As an object, one shared instance serves as the neutral starting context. Removing any key
 * leaves it unchanged, and it prints its own name.
 */
package core

/**
 * The context with no elements: folding gives back the initial value, and joining gives the other
 * context unchanged.
 */
internal object EmptyContextHolder : FoldableContext {
    override fun <R> fold(initial: R, operation: (R, FoldableContext.Element) -> R): R = initial

    override fun plus(context: FoldableContext): FoldableContext = context

    override fun minusKey(key: FoldableContext.Key<*>): FoldableContext = this

    override fun toString(): String = "EmptyContextHolder"
}
