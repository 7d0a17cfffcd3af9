/*
 * Checks that EmptyPublisher completes every subscriber with no value. As a ScalarCallable it
 * returns null from call(), which RxJava reads as empty.
 */
package o;

import static org.junit.Assert.assertNull;

import io.reactivex.internal.fuseable.ScalarCallable;
import org.junit.Test;

public class EmptyPublisherTest {

    @Test
    public void completesEachSubscriberWithoutAValue() {
        EmptyPublisher.INSTANCE.test().assertNoValues().assertComplete();
        assertNull(((ScalarCallable<?>) EmptyPublisher.INSTANCE).call());
    }
}
