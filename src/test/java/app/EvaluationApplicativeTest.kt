/*
 * Checks the evaluation applicative's default functions. just wraps a value, ap applies a function
 * held in an Eval, and map applies a plain function; every result is read through value().
 */
package app

import arrow.Kind
import arrow.core.Eval
import org.junit.Assert.assertEquals
import org.junit.Test

class EvaluationApplicativeTest {

    @Test
    fun apAndMapApplyFunctionsToTheEvaluatedValue() {
        val three = EvaluationApplicative.DefaultImpls.just(3)
        val increment: (Int) -> Int = { it + 1 }

        // The increment held in Eval.now is applied to 3, giving 4.
        assertEquals(4, EvaluationApplicative.DefaultImpls.ap(three, Eval.now(increment)).value())
        assertEquals("3", EvaluationApplicative.DefaultImpls.map(three) { it.toString() }.value())
    }

    @Test(expected = ClassCastException::class)
    fun aReceiverOfAnotherKindIsRejected() {
        // This Kind is not an Eval, so treating it as one throws ClassCastException.
        EvaluationApplicative.DefaultImpls.map(object : Kind<Any, Int> {}) { it.toString() }
    }
}
