/*
 * Turns the launch stage timings held by an AppLaunchDataRepository into an AppLaunchModel for one
 * screen and launch type. createLaunchModel takes a snapshot of the stage map and refuses to build
 * anything without an ACTIVITY_START timing. It then dispatches on the type string to a cold, warm
 * or hot helper. Each helper sets start time and duration from a pair of stages and attaches a
 * string metrics map. The metric builders nest: hot is the base, warm adds activity creation
 * values, and cold adds application creation values on top.
 */
package com.instabug.apm.lifecycle;

import androidx.annotation.NonNull;

import com.instabug.apm.cache.model.AppLaunchModel;
import com.instabug.apm.model.LaunchStage;
import com.instabug.apm.model.LaunchStageTiming;

import java.util.HashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Default implementation of {@link LaunchModelFactory} that builds launch models based on
 * accumulated stage data. Encapsulates logic for cold, warm, and hot launches.
 */
public final class DefaultLaunchModelFactory implements LaunchModelFactory {

    @Override
    public AppLaunchModel createLaunchModel(
            @NonNull String screenName,
            @NonNull String type,
            @NonNull AppLaunchDataRepository appLaunchDataRepository) {
        // Works on a snapshot of the repository's stages, so every lookup below reads the same
        // entries.
        Map<LaunchStage, LaunchStageTiming> launchStagesMap =
                MapsKt.toMap(appLaunchDataRepository.getAppLaunchStages());

        // Without an ACTIVITY_START timing no launch is reported, and the caller receives null
        // instead of a model.
        if (launchStagesMap.get(LaunchStage.ACTIVITY_START) == null) {
            return null;
        }

        AppLaunchModel launchModel = new AppLaunchModel();
        launchModel.setScreenName(screenName);
        launchModel.setType(type);

        switch (type) {
            case "cold":
                applyColdLaunch(launchModel, launchStagesMap, appLaunchDataRepository);
                break;
            case "warm":
                applyWarmLaunch(launchModel, launchStagesMap, appLaunchDataRepository);
                break;
            case "hot":
                applyHotLaunch(launchModel, launchStagesMap, appLaunchDataRepository);
                break;
            // Any other type string still yields a model, but with only the screen name and type
            // set: no start time, duration or metrics.
            default:
                // no-op
        }

        return launchModel;
    }

    private void applyColdLaunch(
            AppLaunchModel launchModel,
            Map<LaunchStage, LaunchStageTiming> stages,
            AppLaunchDataRepository repo) {
        // Cold launches span from application creation to the end of activity start; if
        // APP_CREATION is missing, the timing is skipped but the metrics are still attached.
        applyStageDurations(launchModel,
                stages.get(LaunchStage.APP_CREATION),
                stages.get(LaunchStage.ACTIVITY_START)
        );
        launchModel.setStagesMetrics(buildColdLaunchMetrics(stages, repo));
    }

    private void applyWarmLaunch(
            AppLaunchModel launchModel,
            Map<LaunchStage, LaunchStageTiming> stages,
            AppLaunchDataRepository repo) {
        applyStageDurations(launchModel,
                stages.get(LaunchStage.ACTIVITY_CREATION),
                stages.get(LaunchStage.ACTIVITY_START)
        );
        launchModel.setStagesMetrics(buildWarmLaunchMetrics(stages, repo));
    }

    private void applyHotLaunch(
            AppLaunchModel launchModel,
            Map<LaunchStage, LaunchStageTiming> stages,
            AppLaunchDataRepository repo) {
        // Hot launches measure ACTIVITY_START against itself, so the duration is that one stage's
        // end time minus its start time.
        applyStageDurations(launchModel,
                stages.get(LaunchStage.ACTIVITY_START),
                stages.get(LaunchStage.ACTIVITY_START)
        );
        launchModel.setStagesMetrics(buildHotLaunchMetrics(stages, repo));
    }

    private void applyStageDurations(
            AppLaunchModel launchModel,
            LaunchStageTiming startStage,
            LaunchStageTiming endStage) {
        // If either stage is missing, start time and duration stay unset. Example: a start stage
        // with getStartTime 100 and an end stage with getEndTime 250 give a duration of 150.
        if (startStage != null && endStage != null) {
            launchModel.setStartTime(startStage.getStartTimeMicro());
            launchModel.setDuration(endStage.getEndTime() - startStage.getStartTime());
        }
    }

    private Map<String, String> buildHotLaunchMetrics(
            Map<LaunchStage, LaunchStageTiming> stages,
            AppLaunchDataRepository repo) {
        Map<String, String> metrics = new HashMap<>();
        LaunchStageTiming activityStart = stages.get(LaunchStage.ACTIVITY_START);
        metrics.put("ac_on_st_mus_st", String.valueOf(getDuration(activityStart, true)));
        metrics.put("ac_on_st_mus", String.valueOf(getDuration(activityStart, false)));
        // The end-app-launch key appears only when the repository reports that call was made, and
        // its value is always the string 0.
        if (repo.isEndAppLaunchCalled()) {
            metrics.put("eal_mus", "0");
        }
        return metrics;
    }

    private Map<String, String> buildWarmLaunchMetrics(
            Map<LaunchStage, LaunchStageTiming> stages,
            AppLaunchDataRepository repo) {
        // Adds to the hot map, so a warm result holds both activity start and activity creation
        // entries.
        Map<String, String> metrics = buildHotLaunchMetrics(stages, repo);
        LaunchStageTiming activityCreation = stages.get(LaunchStage.ACTIVITY_CREATION);
        metrics.put("ac_on_c_mus_st", String.valueOf(getDuration(activityCreation, true)));
        metrics.put("ac_on_c_mus", String.valueOf(getDuration(activityCreation, false)));
        return metrics;
    }

    private Map<String, String> buildColdLaunchMetrics(
            Map<LaunchStage, LaunchStageTiming> stages,
            AppLaunchDataRepository repo) {
        // Builds on the warm map, so a cold result carries all six stage entries plus the optional
        // end-app-launch key.
        Map<String, String> metrics = buildWarmLaunchMetrics(stages, repo);
        LaunchStageTiming appCreation = stages.get(LaunchStage.APP_CREATION);
        metrics.put("ap_on_c_mus_st", String.valueOf(getDuration(appCreation, true)));
        metrics.put("ap_on_c_mus", String.valueOf(getDuration(appCreation, false)));
        return metrics;
    }

    // Returns the stage's start time when start is true, else its duration; 0 for a missing stage.
    private long getDuration(LaunchStageTiming stage, boolean start) {
        if (stage == null) return 0L;
        return start ? stage.getStartTimeMicro() : stage.getDurationMicro();
    }
}
