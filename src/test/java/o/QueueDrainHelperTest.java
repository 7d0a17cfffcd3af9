/*
 * Checks QueueDrainHelper, which lets a completed source keep emitting queued items only as the
 * subscriber requests them. One AtomicLong holds both the outstanding request count and a
 * completion flag. completeOrDrain marks completion and drains any demand already recorded.
 * addRequested adds demand and drains only once completion is marked, returning whether it did. A
 * throwing stop condition ends the drain. createQueue picks a bounded or unbounded single-producer
 * queue by the sign of the size.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.internal.queue.SpscArrayQueue;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.internal.subscriptions.BooleanSubscription;
import io.reactivex.subscribers.TestSubscriber;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.Test;

public class QueueDrainHelperTest {

    private static TestSubscriber<Integer> subscribed() {
        // Zero initial demand, so every emission here comes from requests passed to the helper.
        TestSubscriber<Integer> subscriber = new TestSubscriber<>(0L);
        subscriber.onSubscribe(new BooleanSubscription());
        return subscriber;
    }

    @Test
    public void aNegativeSizeGivesAnUnboundedQueue() {
        // A positive size gives the fixed-capacity array queue.
        assertTrue(QueueDrainHelper.createQueue(-16) instanceof SpscLinkedArrayQueue);
        assertTrue(QueueDrainHelper.createQueue(16) instanceof SpscArrayQueue);
    }

    @Test
    public void queuedItemsAfterCompletionAreEmittedAsRequested() {
        TestSubscriber<Integer> subscriber = subscribed();
        Queue<Integer> queue = new ArrayDeque<>(Arrays.asList(1, 2, 3));
        AtomicLong state = new AtomicLong();

        // Without demand nothing is emitted; the completion bit is set instead.
        QueueDrainHelper.completeOrDrain(subscriber, queue, state, () -> false);
        subscriber.assertNoValues().assertNotComplete();

        assertTrue(QueueDrainHelper.addRequested(2, subscriber, queue, state, () -> false));
        subscriber.assertValues(1, 2).assertNotComplete();

        // Asking for 5 with one item left emits 3, and with the queue empty the completion signal
        // follows.
        assertTrue(QueueDrainHelper.addRequested(5, subscriber, queue, state, () -> false));
        subscriber.assertResult(1, 2, 3);
    }

    @Test
    public void requestsBeforeCompletionDoNotDrain() {
        TestSubscriber<Integer> subscriber = subscribed();
        Queue<Integer> queue = new ArrayDeque<>(Arrays.asList(1, 2));
        AtomicLong state = new AtomicLong();

        assertFalse(QueueDrainHelper.addRequested(1, subscriber, queue, state, () -> false));
        subscriber.assertNoValues();

        // The request made before completion is served when the source completes.
        QueueDrainHelper.completeOrDrain(subscriber, queue, state, () -> false);
        subscriber.assertValues(1).assertNotComplete();
    }

    @Test
    public void aThrowingStopConditionStopsTheDrain() {
        TestSubscriber<Integer> subscriber = subscribed();
        Queue<Integer> queue = new ArrayDeque<>(Arrays.asList(1, 2));
        // A state of 5 is demand already outstanding, so without the throwing check completion
        // would start emitting 1 and 2.
        AtomicLong state = new AtomicLong(5);

        QueueDrainHelper.completeOrDrain(subscriber, queue, state, () -> {
            throw new IllegalStateException("cancelled check failed");
        });
        // The check's exception is not routed to onError; the subscriber is simply left without
        // values or a terminal signal.
        subscriber.assertNoValues().assertNoErrors().assertNotComplete();
    }
}
