/*
 * Exercises a monad over Either with String errors. ap applies a wrapped function to a wrapped
 * value, while map and fproduct transform a Right and pass a Left through. recover turns a thrown
 * exception into a Left by way of a message function. The anonymous instance overrides nothing.
 */
package o;

import static org.junit.Assert.assertEquals;

import arrow.Kind;
import arrow.core.Either;
import arrow.core.Tuple2;
import org.junit.Test;

public class MonadTest {

    private final Monad<String> monad = new Monad<String>() {
    };

    /**
     * Casts an Either to the raw Kind that the Ops methods take.
     */
    private static Kind k(Either<String, ?> e) {
        return (Kind) e;
    }

    @Test
    public void apAndMapWorkOnRightAndHandLeftOn() {
        Func1<Integer, Integer> twice = x -> x * 2;
        Either<String, Object> right = Monad.Ops.pure(3);
        Either<String, Object> fn = Monad.Ops.pure(twice);
        Either<String, Object> left = Monad.Ops.raiseError("bad");
        Either<String, Object> otherLeft = Monad.Ops.raiseError("worse");

        // A Right function over a Left value keeps the value's Left, a Left function over a Right
        // value gives the function's Left, and when both are Left the value's "bad" wins over
        // "worse".
        assertEquals(new Either.Right<>(6), Monad.Ops.ap(monad, k(right), k(fn)));
        assertEquals(new Either.Left<>("bad"), Monad.Ops.ap(monad, k(left), k(fn)));
        assertEquals(new Either.Left<>("worse"), Monad.Ops.ap(monad, k(right), k(otherLeft)));
        assertEquals(new Either.Left<>("bad"), Monad.Ops.ap(monad, k(left), k(otherLeft)));

        assertEquals(new Either.Right<>(6), Monad.Ops.map(k(right), twice));
        assertEquals(new Either.Left<>("bad"), Monad.Ops.map(k(left), twice));
        assertEquals(new Either.Right<>(new Tuple2<>(3, 6)), Monad.Ops.fproduct(monad, k(right), twice));
    }

    @Test
    public void recoverTurnsAThrowIntoLeft() {
        Func1<Continuation<Object>, Object> fails = c -> {
            throw new IllegalStateException("boom");
        };
        Func1<Continuation<Object>, Object> gives = c -> 5;
        assertEquals(new Either.Left<>("boom"), Monad.Ops.recover(monad, Throwable::getMessage, (Func1) fails, null));
        assertEquals(new Either.Right<>(5), Monad.Ops.recover(monad, Throwable::getMessage, (Func1) gives, null));
    }
}
