/*
 * Uses an anonymous Apply<String> with only its default members and feeds it Arrow Either values
 * typed as Kind, so ap and apEval can be called inside with(apply). The second test runs a
 * MapFlatFunction step built on the same instance with a proxy TraverseFilter.
 */
package o

import arrow.Kind
import arrow.core.Either
import arrow.core.Eval
import arrow.core.None
import arrow.core.Some
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class ApplyTest {
    private val apply = object : Apply<String> {}

    @Test
    fun apAndApEvalApplyOnRightAndShortCutOnLeft() {
        val right: Kind<Kind<Any, String>, Int> = Either.Right(3)
        val left: Kind<Kind<Any, String>, Int> = Either.Left("bad")
        val fn: Kind<Kind<Any, String>, (Int) -> Int> = Either.Right { x: Int -> x * 2 }
        val worse: Kind<Kind<Any, String>, (Int) -> Int> = Either.Left("worse")
        // A Kotlin var captured by the Eval block; its count shows whether ff was forced.
        var evaluated = 0
        val ff = Eval.later { evaluated++; fn }
        with(apply) {
            assertEquals(Either.Right(6), right.ap(fn))
            assertEquals(Either.Left("bad"), left.ap(fn))
            // A Right value with a Left function yields the function's Left.
            assertEquals(Either.Left("worse"), right.ap(worse))
            // A Left value short-cuts apEval, so evaluated stays 0 until the Right case below.
            assertEquals(Either.Left("bad"), left.apEval(ff).value())
            assertEquals(0, evaluated)
            assertEquals(Either.Right(6), right.apEval(ff).value())
            assertEquals(1, evaluated)
        }
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun filterStepKeepsTheValueWhenThePredicateHoldsInsideTheFunctor() {
        // Every call on this proxy returns null.
        val traverse = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TraverseFilter::class.java)) { _, _, _ -> null } as TraverseFilter<*>
        // The predicate wraps evenness in a Right: 4 gives Right(Some(4)) and 5 gives Right(None).
        val step = MapFlatFunction(apply as Functor<Any?>, traverse, Either.Right(0)) { v -> Either.Right((v as Int) % 2 == 0) }
        assertEquals(Either.Right(Some(4)), step(4))
        assertEquals(Either.Right(None), step(5))
    }
}
