/*
 * Feeds a SubscriberAdapter from a hand-driven source and checks how it merges the main and second
 * channels into one DualSubscriber under backpressure. The source lambda keeps the adapter's inner
 * subscriber so the test can push signals, and it counts what the adapter requests upstream. The
 * downstream keeps its subscription so it can add demand later.
 */
package app;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SubscriberAdapterTest {

    @Test
    public void mergesChannelsUnderDemandAndDefersCompletionBehindHeldItem() {
        List<Object> seen = new ArrayList<>();
        // One-element arrays act as mutable holders because the anonymous classes can only capture
        // effectively final locals.
        long[] upstreamRequested = new long[1];
        DualSourceSubscriber<String, Integer>[] source = new DualSourceSubscriber[1];
        StreamSubscription[] link = new StreamSubscription[1];

        SubscriberAdapter.subscribe(new SubscriberAdapter<String, Integer>(s -> {
            source[0] = s;
            s.onSubscribe(new StreamSubscription() {
                @Override
                public void request(long n) {
                    upstreamRequested[0] += n;
                }

                @Override
                public void cancel() {
                }
            });
        }), new DualSubscriber<String, Integer>() {
            @Override
            public void onSubscribe(StreamSubscription subscription) {
                link[0] = subscription;
                // This single demand is passed upstream and makes up the first of the two items
                // requested there.
                subscription.request(1);
            }

            @Override
            public void onNext(String s) {
                seen.add(s);
            }

            @Override
            public void onSecond(Integer i) {
                seen.add(i);
            }

            @Override
            public void onError(Throwable th) {
                seen.add(th);
            }

            @Override
            public void onComplete() {
                seen.add("done");
            }
        });

        // A second-channel value uses no demand: one replacement is asked upstream.
        source[0].onSecond(7);
        // The total is 1 from the downstream's request plus 1 replacement for the value on the
        // second channel.
        assertEquals(2, upstreamRequested[0]);
        source[0].onNext("a");
        // Without demand the item is held and completion waits behind it.
        source[0].onNext("b");
        source[0].onComplete();
        assertEquals(Arrays.asList(7, "a"), seen);
        // Releases the held "b", after which the deferred completion follows.
        link[0].request(1);
        assertEquals(Arrays.asList(7, "a", "b", "done"), seen);
    }
}
