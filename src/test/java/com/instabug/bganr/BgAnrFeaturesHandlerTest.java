/*
 * Checks how BgAnrFeaturesHandler applies the "crashes.bg_anr" flag from a features response to
 * BackgroundAnrFeature. It also checks how the feature combines availability with crash and ANR
 * reporting, read through its two suppliers. A freshly built feature sees the availability the
 * handler set, so that state is kept outside the instance. ContextHolder is set up before each
 * test to give the feature the application context.
 */
package com.instabug.bganr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.instabug.library.util.ContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The features response decides whether background ANRs are available; they are captured only
 * while the kit, crash reporting and ANR reporting are all on as well.
 */
@RunWith(RobolectricTestRunner.class)
public class BgAnrFeaturesHandlerTest {

    /**
     * These are arrays so the suppliers read values the test changes after the feature is built.
     */
    private final boolean[] crashes = {true};
    private final boolean[] anrs = {true};

    private BackgroundAnrFeature feature() {
        return new BackgroundAnrFeature(() -> crashes[0], () -> anrs[0]);
    }

    @Before
    public void setUp() {
        new ContextHolder(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theFeaturesResponseTurnsAvailabilityOffAndItStaysOff() {
        BackgroundAnrFeature feature = feature();
        assertTrue(feature.isAvailable());
        assertTrue(feature.isEnabled());

        // A false flag turns availability off, and that disables the feature even though both
        // suppliers still say true.
        new BgAnrFeaturesHandler(feature).onFeaturesReceived("{\"crashes\":{\"bg_anr\":false}}");
        assertFalse(feature.isAvailable());
        assertFalse(feature.isEnabled());
        // A new instance sees the same off state.
        assertFalse(feature().isAvailable());

        // A true flag turns availability back on, so a new feature is enabled again.
        new BgAnrFeaturesHandler(feature).onFeaturesReceived("{\"crashes\":{\"bg_anr\":true}}");
        assertTrue(feature().isEnabled());
    }

    @Test
    public void aResponseWithoutTheFlagOrUnreadableLeavesAvailabilityAsItWas() {
        BackgroundAnrFeature feature = feature();
        BgAnrFeaturesHandler handler = new BgAnrFeaturesHandler(feature);
        // A missing key, the flag under another section, null and malformed JSON are all ignored
        // without throwing, so availability stays on.
        handler.onFeaturesReceived("{\"crashes\":{}}");
        handler.onFeaturesReceived("{\"apm\":{\"bg_anr\":false}}");
        handler.onFeaturesReceived(null);
        handler.onFeaturesReceived("{not json");
        assertTrue(feature.isAvailable());
    }

    @Test
    public void crashOrAnrReportingOffDisablesTheFeature() {
        // Either supplier being false is enough to disable the feature.
        crashes[0] = false;
        assertFalse(feature().isEnabled());
        crashes[0] = true;
        anrs[0] = false;
        assertFalse(feature().isEnabled());
    }
}
