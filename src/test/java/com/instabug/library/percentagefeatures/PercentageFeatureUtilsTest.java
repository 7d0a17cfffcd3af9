/*
 * Checks how a percentage feature decides per user. The first update draws a random value for the
 * feature and stores it, later updates keep that draw, and isFeatureEnabled is true only while the
 * draw is below the share currently set.
 */
package com.instabug.library.percentagefeatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.ContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PercentageFeatureUtilsTest {

    @Test
    public void theUsersDrawIsKeptAcrossUpdatesAndEnablesBelowTheShare() {
        new ContextHolder(RuntimeEnvironment.getApplication());
        SettingsManager settings = SettingsManager.getInstance();

        PercentageFeatureUtils.updatePercentageFeature("session_replay", 0.5);
        double draw = settings.getPercentageFeature("session_replay").getRandomValue();
        assertTrue(draw > 0 && draw < 1);
        // The second argument is always the opposite of the expected answer, so a result that
        // merely echoed it would fail.
        assertEquals(draw < 0.5, settings.isFeatureEnabled("session_replay", draw >= 0.5));

        PercentageFeatureUtils.updatePercentageFeature("session_replay", 1.0);
        // Raising the share to 1.0 keeps the same draw, and any draw below 1 is then enabled.
        assertEquals(draw, settings.getPercentageFeature("session_replay").getRandomValue(), 0);
        assertTrue(settings.isFeatureEnabled("session_replay", false));

        // A share equal to the draw disables the feature, for example a draw of 0.42 against a
        // share of 0.42, so the draw must be strictly below the share.
        PercentageFeatureUtils.updatePercentageFeature("session_replay", draw);
        assertFalse(settings.isFeatureEnabled("session_replay", true));
    }
}
