/*
 * Checks SingleMap, built by setting its source and mapper fields directly: a success value is
 * mapped, completion and errors pass through, and a mapper that returns null or throws ends the
 * stream in an error.
 */
package o;

import io.reactivex.Maybe;
import org.junit.Test;

public class SingleMapTest {

    /**
     * Both fields are assigned after construction and must be set before test subscribes.
     */
    private static SingleMap<Integer, Integer> map(Maybe<Integer> source, io.reactivex.functions.Function<Integer, Integer> mapper) {
        SingleMap<Integer, Integer> map = new SingleMap<>();
        map.source = source;
        map.mapper = mapper;
        return map;
    }

    @Test
    public void mapsTheSuccessValue() {
        map(Maybe.just(2), value -> value * 3).test().assertResult(6);
    }

    @Test
    public void passesCompletionAndErrorsOn() {
        map(Maybe.<Integer>empty(), value -> value * 3).test().assertResult();
        IllegalStateException failure = new IllegalStateException("upstream");
        map(Maybe.<Integer>error(failure), value -> value * 3).test().assertError(failure);
    }

    @Test
    public void aNullOrThrowingMapperEndsInAnError() {
        // A null mapper result becomes a NullPointerException rather than an empty completion.
        map(Maybe.just(2), value -> null).test().assertError(NullPointerException.class);
        map(Maybe.just(2), value -> { throw new IllegalArgumentException("bad"); })
                .test().assertError(IllegalArgumentException.class);
    }
}
