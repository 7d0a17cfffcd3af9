/*
 * Checks that EventQueueRunner delivers queued events to a subscription's method on another
 * thread, in order, and keeps going after one delivery throws. The subscriber records each event
 * with its thread name and counts a latch down, so the test can wait for all three. A subscription
 * marked inactive receives nothing.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class EventQueueRunnerTest {
    /**
     * The class and its handler are public because getMethod only finds public methods, and the
     * method is called by reflection.
     */
    public static class Subscriber {
        /**
         * Written on the runner's thread and read on the test thread, hence a concurrent list.
         */
        final List<String> seen = new CopyOnWriteArrayList<>();
        final CountDownLatch done = new CountDownLatch(3);

        public void onEvent(String event) {
            seen.add(event + "@" + Thread.currentThread().getName());
            // Counted before the throw, so "bad" still releases the latch.
            done.countDown();
            if (event.equals("bad")) {
                throw new IllegalStateException(event);
            }
        }
    }

    @Test
    public void queuedEventsReachTheSubscriberInOrderOffTheCallersThreadPastAFailingOne() throws Exception {
        Subscriber subscriber = new Subscriber();
        EventSubscription subscription = new EventSubscription(subscriber, Subscriber.class.getMethod("onEvent", String.class));
        EventQueueRunner runner = new EventQueueRunner(new EventDispatcher());
        runner.enqueue(subscription, "first");
        runner.enqueue(subscription, "bad");
        runner.enqueue(subscription, "last");
        assertTrue(subscriber.done.await(5, TimeUnit.SECONDS));
        assertEquals(3, subscriber.seen.size());
        String caller = "@" + Thread.currentThread().getName();
        // Order is checked on the event part before '@'. The thread part must differ from the
        // caller's.
        assertEquals(List.of("first", "bad", "last"), subscriber.seen.stream().map(s -> s.substring(0, s.indexOf('@'))).toList());
        assertTrue(subscriber.seen.stream().noneMatch(s -> s.endsWith(caller)));
    }

    @Test
    public void anEndedSubscriptionGetsNothing() throws Exception {
        Subscriber subscriber = new Subscriber();
        EventSubscription subscription = new EventSubscription(subscriber, Subscriber.class.getMethod("onEvent", String.class));
        // Marked inactive before anything is queued.
        subscription.active = false;
        EventQueueRunner runner = new EventQueueRunner(new EventDispatcher());
        runner.enqueue(subscription, "ignored");
        // The latch stays untouched for the full 1200 ms, which shows no delivery happened in that
        // time.
        assertTrue(!subscriber.done.await(1200, TimeUnit.MILLISECONDS));
        assertTrue(subscriber.seen.isEmpty());
    }
}
