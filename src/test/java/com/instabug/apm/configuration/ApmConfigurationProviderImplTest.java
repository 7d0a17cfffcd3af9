/*
 * Builds two ApmConfigurationProviderImpl instances over the same application context and checks
 * that they share one store. What one writes the other reads, and a reset made through the second
 * shows up in the first.
 */
package com.instabug.apm.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.instabug.library.util.ContextHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Stored values survive a new provider; a reset clears every value of its own letter only.
 */
@RunWith(RobolectricTestRunner.class)
public class ApmConfigurationProviderImplTest {

    @After
    public void tearDown() throws Exception {
        // Nulls the context that new ContextHolder stored in the static field, so a later test
        // does not run with this test's application.
        Field field = ContextHolder.class.getDeclaredField("applicationContext");
        field.setAccessible(true);
        field.set(null, null);
    }

    @Test
    public void resetClearsOnlyItsLetter() {
        new ContextHolder(RuntimeEnvironment.getApplication());
        ApmConfigurationProvider config = new ApmConfigurationProviderImpl();
        config.setRateB(0.5f);
        config.setLimitB(7);
        config.updateFeatureFlagD(true);

        // A new instance reads 0.5 and 7 back, so the values were written to the store and not
        // only kept in config.
        ApmConfigurationProvider reopened = new ApmConfigurationProviderImpl();
        assertEquals(0.5f, reopened.getRateB(), 0f);
        assertEquals(7, reopened.getLimitB0());
        reopened.resetB();

        // resetB, called on the other instance, sets rate B and limit B back to 0 in the shared
        // store, while feature flag D stays true.
        assertEquals(0f, config.getRateB(), 0f);
        assertEquals(0, config.getLimitB0());
        assertTrue(config.isFeatureFlagD());
    }
}
