/*
 * Exercises Applicative.Ops over ICustomTabsCallback$Default values, whose either field holds an
 * Arrow Either. pure gives a Right and ICustomTabsCallback$Stub.valueOf gives a Left. The first
 * test checks that map and ap apply the function only to a Right and pass a Left through
 * unchanged. The second checks that apEval returns a Left without forcing the lazily built
 * function.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import arrow.core.Either;
import arrow.core.Eval;
import org.junit.Test;

public class ApplicativeTest {

    @Test
    public void mapAndApWorkOnRightAndHandLeftOn() {
        registerFragmentLifecycleCallbacks<Integer, Integer> twice = x -> x * 2;
        ICustomTabsCallback$Default<String, Integer> three = Applicative.Ops.pure(3);
        ICustomTabsCallback$Default<String, registerFragmentLifecycleCallbacks<Integer, Integer>> fn = Applicative.Ops.pure(twice);
        ICustomTabsCallback$Default<String, Integer> bad = ICustomTabsCallback$Stub.valueOf("bad");

        // Right(3) mapped with twice gives Right(6); a Left stays the same Left.
        assertEquals(new Either.Right<>(6), Applicative.Ops.map((ICustomTabsCallback) three, twice).either);
        assertEquals(new Either.Left<>("bad"), Applicative.Ops.map((ICustomTabsCallback) bad, twice).either);
        assertEquals(new Either.Right<>(6), Applicative.Ops.ap((ICustomTabsCallback) three, (ICustomTabsCallback) fn).either);
        assertEquals(new Either.Left<>("bad"), Applicative.Ops.ap((ICustomTabsCallback) bad, (ICustomTabsCallback) fn).either);
    }

    @Test
    public void apEvalLeavesTheFunctionUnevaluatedOnLeft() {
        registerFragmentLifecycleCallbacks<Integer, Integer> twice = x -> x * 2;
        // A one-element array serves as a counter the lambda can change, since captured locals
        // must be effectively final.
        int[] evaluated = {0};
        // Eval.later runs its block only when value() is first asked for, so the counter shows
        // whether ff was forced.
        onPostMessage<ICustomTabsCallback> ff = new onPostMessage<>(Eval.Companion.later(() -> {
            evaluated[0]++;
            return Applicative.Ops.pure(twice);
        }));
        ICustomTabsCallback$Default<String, Integer> bad = ICustomTabsCallback$Stub.valueOf("bad");

        onPostMessage left = Applicative.Ops.apEval((ICustomTabsCallback) bad, (onPostMessage) ff);
        // The very same Left object comes back and the counter stays 0.
        assertSame(bad, left.value());
        assertEquals(0, evaluated[0]);

        onPostMessage right = Applicative.Ops.apEval((ICustomTabsCallback) Applicative.Ops.pure(4), (onPostMessage) ff);
        // 4 times 2 gives Right(8), and the function block has run exactly once.
        assertEquals(new Either.Right<>(8), ((ICustomTabsCallback$Default) right.value()).either);
        assertEquals(1, evaluated[0]);
    }
}
