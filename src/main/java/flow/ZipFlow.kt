package flow

import kotlinx.coroutines.*

class ZipFlow<Value>(
    private val action: Source<Value>,
    private val b: Source<Value>,
): Source<Value>
{
    // Both sources receive the value concurrently; a failure in either cancels the other.
    override suspend fun emit(value: Value): Unit = coroutineScope {
        listOf(
            async { action.emit(value) },
            async { b.emit(value) },
        ).awaitAll()
    }

    override suspend fun test(value: Value) = action.test(value)

    // Falls back to b when the first source's value fails the test, and stores b's value into the first source.
    override suspend fun next(): Value?
    {
        val a = action.next()
        // A null from the first source is still passed to test, which by default rejects it.
        @Suppress("UNCHECKED_CAST")
        if(test(a as Value))
        {
            return a
        }

        // The first source's value is dropped here once it fails the test.
        val b = b.next()
        if(b == null)
        {
            return b
        }
        // The fallback value is written into the first source so that a later read can find it
        // there.
        action.emit(b)

        return b
    }
}
