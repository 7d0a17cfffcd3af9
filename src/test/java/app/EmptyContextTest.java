/*
 * Checks that the element is its own key: it is found and removed by itself, and it is kept when
 * added to an empty context.
 */
package app;

import static org.junit.Assert.assertSame;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

/** The context element that is its own key, as a coroutine context reads and combines it. */
public class EmptyContextTest {
    @Test
    public void isFoundUnderItselfAndRemovedByItself() {
        EmptyContext element = EmptyContext.INSTANCE;
        assertSame(element, element.getKey());
        assertSame(element, element.get(element));
        // Removing its only key leaves the empty context singleton.
        assertSame(EmptyCoroutineContext.INSTANCE, element.minusKey(element));
        assertSame(element, EmptyCoroutineContext.INSTANCE.plus(element).get(element));
    }
}
