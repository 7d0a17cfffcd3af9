/*
 * Builds a MainDispatcher subclass whose immediate form is itself and which runs blocks inline,
 * then checks that its toString starts with the simple class name and an at sign.
 */
package o

import kotlin.coroutines.CoroutineContext
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A dispatcher that is neither Dispatchers.Main nor its immediate form is named by class and address. */
@RunWith(RobolectricTestRunner::class)
class MainDispatcherTest {

    private class OtherDispatcher : MainDispatcher() {
        override val immediate: MainDispatcher get() = this
        override fun dispatch(context: CoroutineContext, block: Runnable) = block.run()
    }

    @Test
    fun otherDispatcherIsNamedByClassAndAddress() {
        assertTrue(OtherDispatcher().toString().startsWith("OtherDispatcher@"))
    }
}
