/*
 * Runs ANR detection as a feature module, keeping at most one detection thread in the shared
 * detectionThread field and uploading cached ANR reports. A thread starts only when none is
 * running, ANR detection is enabled, at least one activity has started and the SDK is enabled.
 * Cached reports are uploaded after initialize, when the network becomes active, and after each
 * detected ANR. A fetched features response is applied on the IO pool, and detection is then
 * refreshed so the thread starts or stops to match.
 */
package com.instabug.anr;

import android.content.Context;

import com.instabug.anr.cache.AnrCache;
import com.instabug.anr.configuration.AnrConfiguration;
import com.instabug.anr.model.AnrRecord;
import com.instabug.anr.model.AnrReport;
import com.instabug.anr.network.AnrUploader;
import com.instabug.commons.FeatureDelegate;
import com.instabug.commons.configurations.ConfigurationsHandler;
import com.instabug.crash.utils.CrashCleanupUtils;
import com.instabug.library.Instabug;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent;
import com.instabug.library.util.threading.PoolProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

import o.Intrinsics;

/**
 * Module handler for ANR detection.
 */
public final class AnrDetector implements FeatureDelegate, AnrLifecycleListener {

    /**
     * Null means no thread is running, which is the condition canStartDetection needs, so every
     * stop path must reset it.
     */
    private AnrDetectionThread detectionThread;

    /**
     * Both holders are created on the first getValue call, not when the detector is constructed.
     */
    private final Lazy commonsConfigurationLazy = LazyKt.lazy(CommonsConfigHolder.INSTANCE);
    private final Lazy anrConfigurationLazy = LazyKt.lazy(AnrConfigHolder.INSTANCE);

    @Override
    public void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The cache check runs on the IO pool so that initialize returns without touching storage.
        PoolProvider.postIOTask(() -> runCacheUploadCheck(this));
    }

    @Override
    public void onStop(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        getCommonsConfiguration().handleConfiguration();
    }

    private ConfigurationsHandler getCommonsConfiguration() {
        return (ConfigurationsHandler) commonsConfigurationLazy.getValue();
    }

    private AnrConfiguration getAnrConfiguration() {
        return (AnrConfiguration) anrConfigurationLazy.getValue();
    }

    @Override
    public void clearDetectionThread() {
        // Drops the reference without interrupting, so a later startDetection can create a fresh
        // thread.
        detectionThread = null;
    }

    private void startDetectionIfAllowed() {
        if (canStartDetection()) {
            startDetectionThread();
        }
    }

    private boolean canStartDetection() {
        // All three must hold: with detection enabled but zero started activities this returns
        // false and no thread is created.
        return detectionThread == null && isAnrEnabled() && hasStartedActivities();
    }

    private boolean hasStartedActivities() {
        return InstabugCore.getStartedActivitiesCount() > 0;
    }

    private boolean isAnrEnabled() {
        return getAnrConfiguration().isEnabled();
    }

    private void startDetectionThread() {
        // The SDK-wide flag is checked last; if it is off, detectionThread stays null and a later
        // start attempt may try again.
        if (Instabug.isEnabled()) {
            AnrRecord manager = new AnrRecord();
            AnrCallback callback = new AnrCallback();
            // Each thread gets a new record and callback, and passing this lets it report back
            // through the listener methods.
            detectionThread = new AnrDetectionThread(this, manager, callback);
            detectionThread.start();
        }
    }

    @Override
    public void stopDetection() {
        if (detectionThread != null) {
            // The reference is cleared even if there was no thread, so repeated calls are
            // harmless.
            detectionThread.interrupt();
        }
        detectionThread = null;
    }

    @Override
    public void startDetection() {
        startDetectionIfAllowed();
    }

    @Override
    public void onCoreEvent(com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent sdkCoreEvent) {
        Intrinsics.checkNotNullParameter(sdkCoreEvent, "sdkCoreEvent");
        // NetworkActivated is a singleton compared by equality, the others are matched by type,
        // and any other event is ignored.
        if (Intrinsics.areEqual(sdkCoreEvent, com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent.NetworkActivated.INSTANCE)) {
            scheduleCacheUpload();
        } else if (sdkCoreEvent instanceof com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent.FeaturesFetched) {
            handleFeaturesResponse(((com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent.FeaturesFetched) sdkCoreEvent).getResponse());
        } else if (sdkCoreEvent instanceof com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent.Features) {
            refreshDetection();
        }
    }

    private void refreshDetection() {
        if (isAnrEnabled()) {
            startDetectionIfAllowed();
        } else {
            if (detectionThread != null) {
                detectionThread.interrupt();
            }
            detectionThread = null;
        }
    }

    private void handleFeaturesResponse(String featuresResponse) {
        PoolProvider.postIOTask(() -> applyFeaturesResponse(this, featuresResponse));
    }

    private void scheduleCacheUpload() {
        if (getAnrConfiguration().isEnabled()) {
            // The enabled check happens when the upload is scheduled; the IO task itself does not
            // check it again.
            PoolProvider.postIOTask(AnrDetector::uploadCachedAnrs);
        }
    }

    private static void uploadCachedAnrs() {
        // Cleanup runs before the count check, so it happens even when the cache is empty.
        CrashCleanupUtils.cleanUp();
        if (AnrCache.getCount() > 0) {
            AnrUploader.getInstance().start();
        }
    }

    private void uploadCachedAnrsIfEnabled() {
        // Unlike uploadCachedAnrs, this checks the flag when the task runs and skips cleanup.
        if (isAnrEnabled() && AnrCache.getCount() > 0) {
            AnrUploader.getInstance().start();
        }
    }

    @Override
    public void onAnrDetected(AnrReport anr) {
        Intrinsics.checkNotNullParameter(anr, "anr");
        // The report is tagged with type 1 and stored before the upload starts, so it stays cached
        // if the upload does not finish.
        anr.setType(1);
        AnrCache.insert(anr);
        AnrUploader.getInstance().start();
    }

    private static void runCacheUploadCheck(AnrDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "this$0");
        detector.uploadCachedAnrsIfEnabled();
    }

    private static void applyFeaturesResponse(AnrDetector detector, String featuresResponse) {
        Intrinsics.checkNotNullParameter(detector, "this$0");
        Intrinsics.checkNotNullParameter(featuresResponse, "$featuresResponse");
        // The response is handed over before refreshDetection, on the same IO thread, so the
        // refresh sees the updated configuration.
        detector.getCommonsConfiguration().onFeaturesReceived(featuresResponse);
        detector.refreshDetection();
    }
}
