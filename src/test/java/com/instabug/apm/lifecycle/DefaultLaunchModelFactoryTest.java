/*
 * Fills one AppLaunchDataRepository with stage timings and asks DefaultLaunchModelFactory for a
 * model of each launch type. All three use the same repository, so the warm and hot models see the
 * same stages and the flag set before them.
 */
package com.instabug.apm.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.instabug.apm.cache.model.AppLaunchModel;
import com.instabug.apm.model.LaunchStage;
import com.instabug.apm.model.LaunchStageTiming;

import org.junit.Test;

/**
 * An app launch's stages become its duration and stage metrics, by launch type.
 */
public class DefaultLaunchModelFactoryTest {

    private final AppLaunchDataRepository repository = new AppLaunchDataRepository();

    /**
     * Each timing takes a wall start, then a start and an end. The asserts read the start and end
     * pair for durations and the wall start for start times.
     */
    private void stage(LaunchStage stage, long wallStart, long start, long end) {
        repository.getAppLaunchStages().put(stage, new LaunchStageTiming(wallStart, start, end));
    }

    @Test
    public void aColdLaunchRunsFromAppCreationToTheEndOfActivityStart() {
        stage(LaunchStage.APP_CREATION, 1_000, 100, 300);
        stage(LaunchStage.ACTIVITY_CREATION, 1_400, 500, 800);
        stage(LaunchStage.ACTIVITY_START, 1_800, 900, 1_000);

        // Cold trace: the start time 1_000 is APP_CREATION's wall start, and the duration 900 is
        // ACTIVITY_START's end 1_000 minus APP_CREATION's start 100. ap_on_c_mus is 300 - 100 =
        // 200, ac_on_c_mus is 800 - 500 = 300, and ac_on_st_mus_st is ACTIVITY_START's wall start,
        // 1_800.
        AppLaunchModel cold = new DefaultLaunchModelFactory().createLaunchModel("Home", "cold", repository);
        assertEquals("Home", cold.getScreenName());
        assertEquals(1_000, cold.getStartTime());
        assertEquals(900, cold.getDuration());
        assertEquals("200", cold.getStagesMetrics().get("ap_on_c_mus"));
        assertEquals("300", cold.getStagesMetrics().get("ac_on_c_mus"));
        assertEquals("1800", cold.getStagesMetrics().get("ac_on_st_mus_st"));
        assertFalse(cold.getStagesMetrics().containsKey("eal_mus"));

        repository.setEndAppLaunchCalled(true);
        // Warm trace: the start time 1_400 is ACTIVITY_CREATION's wall start, and the duration 500
        // is 1_000 - 500. APP_CREATION adds no metric, and once setEndAppLaunchCalled(true) is
        // set, eal_mus appears as "0".
        AppLaunchModel warm = new DefaultLaunchModelFactory().createLaunchModel("Home", "warm", repository);
        assertEquals(1_400, warm.getStartTime());
        assertEquals(500, warm.getDuration());
        assertFalse(warm.getStagesMetrics().containsKey("ap_on_c_mus"));
        assertEquals("0", warm.getStagesMetrics().get("eal_mus"));

        AppLaunchModel hot = new DefaultLaunchModelFactory().createLaunchModel("Home", "hot", repository);
        // Hot trace: the duration 100 is ACTIVITY_START alone, 1_000 - 900.
        assertEquals(100, hot.getDuration());
        assertEquals(3, hot.getStagesMetrics().size());
    }

    @Test
    public void noLaunchWithoutAnActivityStart() {
        stage(LaunchStage.APP_CREATION, 1_000, 100, 300);
        // Without ACTIVITY_START no model is made, even though APP_CREATION is timed.
        assertNull(new DefaultLaunchModelFactory().createLaunchModel("Home", "cold", repository));
    }
}
