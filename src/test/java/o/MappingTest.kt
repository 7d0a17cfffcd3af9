/*
 * Lifts regroup a flat tuple into a pair, splitting off either its first or its last component and
 * keeping the rest as a smaller tuple.
 */
package o

import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.core.Tuple4
import org.junit.Assert.assertEquals
import org.junit.Test

class MappingTest {
    @Test
    fun liftsSplitOffTheFirstOrTheLastComponent() {
        val first = Mapping.Lifts.Lift2 { x -> Tuple4(x, 2, 3, 4) }(1)
        assertEquals(Tuple2(1, Tuple3(2, 3, 4)), first)
        assertEquals(Tuple2(Tuple3(1, 2, 3), 4), Mapping.Lifts.Lift11(Tuple4(1, 2, 3, 4)))
        assertEquals(Tuple2(Tuple2(1, 2), 3), Mapping.Lifts.Lift10(Tuple3(1, 2, 3)))
    }

    @Test(expected = ClassCastException::class)
    fun liftOfTheWrongArityFails() {
        // Four components are the wrong arity for Lift1, so its cast fails.
        Mapping.Lifts.Lift1 { Tuple4(1, 2, 3, 4) }(0)
    }
}
