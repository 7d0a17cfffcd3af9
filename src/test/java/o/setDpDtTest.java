/*
 * Checks the factory that setDpDt.create returns. Each valueOf() asks both providers again and
 * builds a new getCenter, so two calls give two distinct objects and 2 × 2 = 4 provider calls.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dream.sports.experiment.di.DRSModule;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class setDpDtTest {
    @Test
    public void eachProvisionBuildsTheRepositoryFromFreshlyProvidedApiAndStorage() {
        AtomicInteger asked = new AtomicInteger();
        ObservableParcelable$1 factory = setDpDt.create(new DRSModule(),
                () -> { asked.incrementAndGet(); return new getBounds(); },
                () -> { asked.incrementAndGet(); return new isProcessingTouch(); });
        Object first = factory.valueOf();
        Object second = factory.valueOf();
        assertTrue(first instanceof getCenter);
        assertTrue(first != second);
        assertEquals(4, asked.get());
    }
}
