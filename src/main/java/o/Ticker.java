/*
 * Wraps Observable.interval on its default computation scheduler: a delay of 2 and a period of 1
 * second emit 0 at 2s, 1 at 3s, and so on.
 */
package o;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

/** Emits an increasing count after a first delay and then once every period. */
public final class Ticker {
    private Ticker() {
    }

    public static Observable<Long> interval(long initialDelay, long period, TimeUnit unit) {
        return Observable.interval(initialDelay, period, unit);
    }
}
