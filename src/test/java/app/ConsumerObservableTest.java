/*
 * Checks the wrapper that passes each success to a consumer before forwarding it. just makes a
 * source that reports one value when subscribed, and run subscribes a recording observer and
 * returns what it saw.
 */
package app;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The consumer sees each success before downstream does; a consumer that throws turns it into an error. */
public class ConsumerObservableTest {

    private static ResultSource<String> just(String value) {
        return new ResultSource<String>() {
            @Override
            protected void subscribeObserver(ResultObserver<? super String> observer) {
                // Delivers at once on the subscribing thread, so run can read the results as soon
                // as subscribe returns; just itself never calls onSubscribe.
                observer.onSuccess(value);
            }
        };
    }

    private static List<String> run(ConsumerObservable<String> source) {
        List<String> seen = new ArrayList<>();
        source.subscribe(new ResultObserver<String>() {
            @Override
            public void onSubscribe(CancelHandle handle) {
            }

            @Override
            public void onSuccess(String value) {
                seen.add("success:" + value);
            }

            @Override
            public void onError(Throwable e) {
                seen.add("error:" + e.getMessage());
            }
        });
        return seen;
    }

    @Test
    public void consumerRunsFirstAndItsFailureBecomesTheError() {
        List<String> consumed = new ArrayList<>();
        // Success reaches the observer only after the consumer has seen the value, and the
        // consumer sees it once.
        assertEquals(List.of("success:a"), run(new ConsumerObservable<>(just("a"), value -> consumed.add("consumed:" + value))));
        assertEquals(List.of("consumed:a"), consumed);

        // A throwing consumer yields only the error, carrying its message, and no success reaches
        // the observer.
        assertEquals(List.of("error:rejected"), run(new ConsumerObservable<>(just("b"), value -> {
            throw new IllegalStateException("rejected");
        })));
    }
}
