/*
 * Adapters that reshape arrow tuples into a pair. Lift1 through Lift8 each wrap a function and
 * split the tuple it returns into its first element and a tuple of the remaining elements, with
 * one class per arity. Lift9 through Lift17 take a tuple directly and split it into a tuple of all
 * but the last element, paired with that last element. The only state kept is the function held by
 * the wrapping classes.
 */
package o

import arrow.core.Tuple10
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.core.Tuple4
import arrow.core.Tuple5
import arrow.core.Tuple6
import arrow.core.Tuple7
import arrow.core.Tuple8
import arrow.core.Tuple9
import arrow.core.identity
import arrow.core.toT

interface Mapping<F, K> : `RatingCompat$1`<F> {
    class Lifts {
        // Splits the tuple returned by the wrapped function into its first component and a tuple of the rest
        class Lift1(private val f: (Any?) -> Any?) : (Any?) -> Tuple2<*, *> {
            override fun invoke(p1: Any?): Tuple2<*, *> {
                // The cast throws ClassCastException when f returns anything but a Tuple3, and
                // also when it returns null, because the target type is non-nullable.
                val res = f(p1) as Tuple3<*, *, *>
                return res.a toT (res.b toT res.c)
            }
        }

        /**
         * Same split one arity up: if f returns Tuple4(1, 2, 3, 4), the result is Tuple2(1,
         * Tuple3(2, 3, 4)).
         */
        class Lift2(private val f: (Any?) -> Any?) : (Any?) -> Tuple2<*, *> {
            override fun invoke(p1: Any?): Tuple2<*, *> {
                val res = f(p1) as Tuple4<*, *, *, *>
                return res.a toT Tuple3(res.b, res.c, res.d)
            }
        }

        class Lift3(private val f: (Any?) -> Any?) : (Any?) -> Tuple2<*, *> {
            override fun invoke(p1: Any?): Tuple2<*, *> {
                val res = f(p1) as Tuple5<*, *, *, *, *>
                return res.a toT Tuple4(res.b, res.c, res.d, res.e)
            }
        }

        class Lift4(private val f: (Any?) -> Any?) : (Any?) -> Tuple2<*, *> {
            override fun invoke(p1: Any?): Tuple2<*, *> {
                val res = f(p1) as Tuple6<*, *, *, *, *, *>
                return res.a toT Tuple5(res.b, res.c, res.d, res.e, res.f)
            }
        }

        /**
         * Each wrapper expects exactly two more elements than its number; a tuple of a different
         * arity fails the cast rather than being truncated.
         */
        class Lift5(private val f: (Any?) -> Any?) : (Any?) -> Tuple2<*, *> {
            override fun invoke(p1: Any?): Tuple2<*, *> {
                val res = f(p1) as Tuple7<*, *, *, *, *, *, *>
                return res.a toT Tuple6(res.b, res.c, res.d, res.e, res.f, res.g)
            }
        }

        class Lift6(private val f: (Any?) -> Any?) : (Any?) -> Tuple2<*, *> {
            override fun invoke(p1: Any?): Tuple2<*, *> {
                val res = f(p1) as Tuple8<*, *, *, *, *, *, *, *>
                return res.a toT Tuple7(res.b, res.c, res.d, res.e, res.f, res.g, res.h)
            }
        }

        class Lift7(private val f: (Any?) -> Any?) : (Any?) -> Tuple2<*, *> {
            override fun invoke(p1: Any?): Tuple2<*, *> {
                val res = f(p1) as Tuple9<*, *, *, *, *, *, *, *, *>
                return res.a toT Tuple8(res.b, res.c, res.d, res.e, res.f, res.g, res.h, res.i)
            }
        }

        class Lift8(private val f: (Any?) -> Any?) : (Any?) -> Tuple2<*, *> {
            override fun invoke(p1: Any?): Tuple2<*, *> {
                val res = f(p1) as Tuple10<*, *, *, *, *, *, *, *, *, *>
                return res.a toT Tuple9(res.b, res.c, res.d, res.e, res.f, res.g, res.h, res.i, res.j)
            }
        }

        /**
         * A two-element tuple is already a pair of init and last, so it is returned unchanged.
         */
        object Lift9 : (Tuple2<*, *>) -> Tuple2<*, *> {
            override fun invoke(p1: Tuple2<*, *>): Tuple2<*, *> = identity(p1)
        }

        // Pairs a tuple of all leading components with the last component
        object Lift10 : (Tuple3<*, *, *>) -> Tuple2<*, *> {
            /**
             * Tuple3(a, b, c) becomes Tuple2(Tuple2(a, b), c); toT builds the inner pair.
             */
            override fun invoke(it: Tuple3<*, *, *>): Tuple2<*, *> = Tuple2(it.a toT it.b, it.c)
        }

        object Lift11 : (Tuple4<*, *, *, *>) -> Tuple2<*, *> {
            /**
             * Tuple4(1, 2, 3, 4) becomes Tuple2(Tuple3(1, 2, 3), 4).
             */
            override fun invoke(it: Tuple4<*, *, *, *>): Tuple2<*, *> = Tuple2(Tuple3(it.a, it.b, it.c), it.d)
        }

        object Lift12 : (Tuple5<*, *, *, *, *>) -> Tuple2<*, *> {
            override fun invoke(it: Tuple5<*, *, *, *, *>): Tuple2<*, *> = Tuple2(Tuple4(it.a, it.b, it.c, it.d), it.e)
        }

        object Lift13 : (Tuple6<*, *, *, *, *, *>) -> Tuple2<*, *> {
            override fun invoke(it: Tuple6<*, *, *, *, *, *>): Tuple2<*, *> = Tuple2(Tuple5(it.a, it.b, it.c, it.d, it.e), it.f)
        }

        object Lift14 : (Tuple7<*, *, *, *, *, *, *>) -> Tuple2<*, *> {
            override fun invoke(it: Tuple7<*, *, *, *, *, *, *>): Tuple2<*, *> = Tuple2(Tuple6(it.a, it.b, it.c, it.d, it.e, it.f), it.g)
        }

        object Lift15 : (Tuple8<*, *, *, *, *, *, *, *>) -> Tuple2<*, *> {
            override fun invoke(it: Tuple8<*, *, *, *, *, *, *, *>): Tuple2<*, *> = Tuple2(Tuple7(it.a, it.b, it.c, it.d, it.e, it.f, it.g), it.h)
        }

        object Lift16 : (Tuple9<*, *, *, *, *, *, *, *, *>) -> Tuple2<*, *> {
            override fun invoke(it: Tuple9<*, *, *, *, *, *, *, *, *>): Tuple2<*, *> = Tuple2(Tuple8(it.a, it.b, it.c, it.d, it.e, it.f, it.g, it.h), it.i)
        }

        object Lift17 : (Tuple10<*, *, *, *, *, *, *, *, *, *>) -> Tuple2<*, *> {
            /**
             * Tuple10 is the widest arity handled here; its first nine elements become a Tuple9,
             * and j is the second component.
             */
            override fun invoke(it: Tuple10<*, *, *, *, *, *, *, *, *, *>): Tuple2<*, *> = Tuple2(Tuple9(it.a, it.b, it.c, it.d, it.e, it.f, it.g, it.h, it.i), it.j)
        }
    }
}
