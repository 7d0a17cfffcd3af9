/*
 * Builds an ObservableMap over Single.just(2) by setting its source and mapper fields directly,
 * then subscribes with test(). A mapper giving 2 × 3 emits 6. A mapper returning null ends in
 * NullPointerException, and a mapper that throws ends in the error it threw.
 */
package o;

import io.reactivex.Single;

import org.junit.Test;

public class ObservableMapTest {

    private static ObservableMap<Integer, Object> map(io.reactivex.functions.Function<Integer, Object> mapper) {
        ObservableMap<Integer, Object> mapped = new ObservableMap<>();
        mapped.source = Single.just(2);
        mapped.mapper = mapper;
        return mapped;
    }

    @Test
    public void mapsTheValueAndTurnsNullOrThrowingMappersIntoErrors() {
        map(v -> v * 3).test().assertValue(6);
        map(v -> null).test().assertError(NullPointerException.class);
        map(v -> {
            throw new IllegalStateException("bad");
        }).test().assertError(IllegalStateException.class);
    }
}
