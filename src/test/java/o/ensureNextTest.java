/*
 * Drives ensureNext, an EventPoster over an EventDispatcher. Two enqueued events must each reach
 * the subscriber's method, called through the subscription's reflected Method, on a thread other
 * than the test's. run() with no post queued must throw IllegalStateException.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ensureNextTest {
    public static class Subscriber {
        /**
         * Written on the delivering thread and read on the test thread, so a thread-safe list is
         * used; each entry joins the event to the delivering thread's name.
         */
        final List<String> seen = new CopyOnWriteArrayList<>();
        /**
         * Counts down once per delivery, so await returns only after both events arrive; countDown
         * follows add, so seen already holds both entries by then.
         */
        final CountDownLatch done = new CountDownLatch(2);

        public void onEvent(String event) {
            seen.add(event + "@" + Thread.currentThread().getName());
            done.countDown();
        }
    }

    @Test
    public void eachPostedEventReachesTheSubscriberOffTheCallersThread() throws Exception {
        Subscriber subscriber = new Subscriber();
        EventSubscription subscription = new EventSubscription(subscriber, Subscriber.class.getMethod("onEvent", String.class));
        EventPoster poster = new ensureNext(new EventDispatcher());
        poster.enqueue(subscription, "one");
        poster.enqueue(subscription, "two");
        assertTrue(subscriber.done.await(5, TimeUnit.SECONDS));
        assertEquals(2, subscriber.seen.size());
        String caller = "@" + Thread.currentThread().getName();
        // An entry ending in the caller's thread name would mean that delivery ran inline on
        // enqueue.
        assertFalse(subscriber.seen.stream().anyMatch(s -> s.endsWith(caller)));
    }

    @Test
    public void aRunWithNoPostQueuedFails() {
        assertThrows(IllegalStateException.class, () -> new ensureNext(new EventDispatcher()).run());
    }
}
