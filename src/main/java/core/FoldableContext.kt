/*
 * Models an immutable collection of keyed elements in which a single element is itself a context.
 * `fold` visits the elements, and `plus` merges two contexts so that an element on the right
 * replaces any element on the left that has the same key.
 */
package core

public interface FoldableContext {
    public companion object {
        @JvmField
        public val EMPTY: FoldableContext = EmptyContextHolder
    }

    public fun <R> fold(initial: R, operation: (R, Element) -> R): R

    // Drops any element with the same key before joining the new one.
    public operator fun plus(context: FoldableContext): FoldableContext =
        if (context === EmptyContextHolder) this else context.fold(this) { acc, element ->
            val removed = acc.minusKey(element.key)
            // When the removal leaves nothing, the element stands alone instead of being joined to
            // an empty context.
            if (removed === EmptyContextHolder) element else JoinedContext(removed, element)
        }
    public fun minusKey(key: Key<*>): FoldableContext

    public interface Key<E : Element>

    public interface Element : FoldableContext {
        public val key: Key<*>
        public operator fun <E : Element> get(key: Key<E>): E? =
            @Suppress("UNCHECKED_CAST")
            if (this.key == key) this as E else null
        override fun <R> fold(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        override fun minusKey(key: Key<*>): FoldableContext = if (this.key == key) EmptyContextHolder else this
    }
}
