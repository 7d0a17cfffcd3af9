/*
 * Collects a three-value flow into a CallbackEmitter inside runBlocking, because collect suspends,
 * and checks that the values arrive in order.
 */
package o

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A flow collected into the emitter hands each value to the wrapped action. */
class CallbackEmitterTest {

    @Test
    fun eachEmittedValueReachesTheAction() {
        val seen = mutableListOf<Int>()
        runBlocking { flowOf(1, 2, 3).collect(CallbackEmitter<Int> { value, _ -> seen.add(value) }) }
        assertEquals(listOf(1, 2, 3), seen)
    }
}
