/*
 * Exercises a keyed context where plus joins elements, an element under a key already present
 * replaces the earlier one, EMPTY is neutral and minusKey removes by key. Two private keys and
 * element types give distinct keys, and fold collects elements into a list that exposes their
 * order.
 */
package core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

class FoldableContextTest {
    private object NameKey : FoldableContext.Key<Name>
    private object IdKey : FoldableContext.Key<Id>

    private data class Name(val value: String) : FoldableContext.Element {
        override val key: FoldableContext.Key<*> get() = NameKey
    }

    private data class Id(val value: Int) : FoldableContext.Element {
        override val key: FoldableContext.Key<*> get() = IdKey
    }

    /**
     * Folds left to right, so the list shows the order plus produced.
     */
    private fun names(context: FoldableContext): List<Any> =
        context.fold(emptyList()) { acc, element -> acc + element }

    @Test
    fun plusJoinsElementsInOrderAndReplacesSameKey() {
        val joined = Name("a") + Id(1)
        assertEquals(listOf(Name("a"), Id(1)), names(joined))

        // a second element under the same key drops the first one and goes last
        val replaced = joined + Name("b")
        assertEquals(listOf(Id(1), Name("b")), names(replaced))
    }

    @Test
    fun emptyContextIsNeutralAndMinusKeyShrinks() {
        val name = Name("a")
        assertSame(name, FoldableContext.EMPTY + name)
        assertSame(name, name + FoldableContext.EMPTY)
        assertEquals(emptyList<Any>(), names(FoldableContext.EMPTY))

        val joined = name + Id(1)
        assertEquals(listOf(Id(1)), names(joined.minusKey(NameKey)))
        // With one element left, minusKey returns that element itself rather than a wrapper around
        // it.
        assertSame(name, joined.minusKey(IdKey))
        assertSame(FoldableContext.EMPTY, name.minusKey(NameKey))
        // removing a key that is not there keeps the same context
        val three = joined + object : FoldableContext.Element {
            // A fresh anonymous key object equals no other key, so this third element sits apart
            // from both NameKey and IdKey.
            override val key: FoldableContext.Key<*> = object : FoldableContext.Key<FoldableContext.Element> {}
        }
        assertSame(three, three.minusKey(object : FoldableContext.Key<FoldableContext.Element> {}))
        assertNotSame(three, three.minusKey(NameKey))
        assertEquals(2, names(three.minusKey(NameKey)).size)
    }
}
