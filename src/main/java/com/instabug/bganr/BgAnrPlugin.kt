/*
 * Turns background ANR capture on or off in response to SDK lifecycle callbacks and core events.
 * The local `enabled` flag tracks the provider's enabled state, and `updateEnabledState` runs
 * setup or teardown only when the two differ. Enabling starts the snapshot captor, adds watchers
 * on two cache directories and migrates old sessions. Migration links incidents to sessions,
 * signals session readiness and then starts the network job. Disabling stops the captor, deletes
 * the cache directory and removes the watchers, and most deferred work goes through `postTask`.
 */
package com.instabug.bganr

import android.content.Context
import com.instabug.commons.SdkLifecycleListener
import com.instabug.commons.logging.logVerbose
import com.instabug.commons.logging.logWarning
import com.instabug.commons.models.Incident
import com.instabug.commons.snapshot.StateSnapshotCaptor
import com.instabug.commons.utils.SdkStateUtils
import com.instabug.library.core.InstabugCore
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.sessionV3.sync.allFilter
import com.instabug.library.sessionV3.sync.noneFilter
import com.instabug.library.util.threading.PoolProvider

class BgAnrPlugin : SdkLifecycleListener, BackgroundAnrDelegate {
    /**
     * Starts as true, so `wake` and Features events act as enabled until `start(context)` or
     * `updateEnabledState` sets it from the provider.
     */
    private var enabled = true

    override var isEnabled: Boolean
        get() = enabled
        set(value) {
            enabled = value
        }

    override fun onFeatureStateChange() = updateEnabledState()

    override fun reloadState() = updateEnabledState()

    override fun onDisabled() {
        stopSnapshotCaptor()
        removeWatchers()
    }

    override fun reset() = stopSnapshotCaptor()

    override fun start() = startSnapshotCaptor()

    override fun setUp() = addWatchers()

    override fun activate() = startSnapshotCaptor()

    override fun onContextReady(context: Context) {
        // Android 11 and above only. `setUp`, `activate` and `start()` have no such check.
        if (!SdkStateUtils.isAndroidRAndAbove()) return

        postTask {
            // Reads the provider rather than `enabled`, which may not have been synced from the
            // provider yet.
            if (BgAnrServiceLocator.INSTANCE.provider.isEnabled) migrateAnrData(context)
        }
    }

    private fun startSnapshotCaptor() {
        BgAnrServiceLocator.INSTANCE.captorsRegistry.start(
            3, StateSnapshotCaptor.Factory()
        )
    }

    private fun startAnrMonitor() {
        // Repeats the check because migration and the NetworkActivated event both reach here
        // without checking first.
        if (!enabled) return

        BgAnrServiceLocator.INSTANCE.networkJob.start()
    }

    private fun stopSnapshotCaptor() {
        BgAnrServiceLocator.INSTANCE.captorsRegistry.stop(
            3, 1
        )
    }

    private fun reportRunningSessionIncident() {
        InstabugCore.getRunningSession()?.let { session ->
            BgAnrServiceLocator.INSTANCE.sessionLinker.link(session.id, null, Incident.Type.BG_ANR)
        }
    }

    private fun addWatchers() {
        with(BgAnrServiceLocator.INSTANCE) {
            crashesCacheDirectory.addWatcher(3)
            reproScreenshotsCacheDirectory.addWatcher(3)
        }
    }

    private fun consentOnCleansing() {
        with(BgAnrServiceLocator.INSTANCE) {
            crashesCacheDirectory.consentOnCleansing(3)
            reproScreenshotsCacheDirectory.consentOnCleansing(3)
        }
    }

    private fun reportRunningSessionAnr() {
        InstabugCore.getRunningSession()?.let { session ->
            BgAnrServiceLocator.INSTANCE.sessionLinker.linkPending(session.id, Incident.Type.BG_ANR)
        }
    }

    private fun updateEnabledState() {
        // Runs only on a change. If the provider and the flag are both true, repeated
        // `reloadState` or `onFeatureStateChange` calls do not migrate or link again.
        if (BgAnrServiceLocator.INSTANCE.provider.isEnabled == enabled) return

        if (BgAnrServiceLocator.INSTANCE.provider.isEnabled) {
            // Set before migration, because `migrateAnrData` ends in `startAnrMonitor`, which
            // returns early while the flag is false.
            enabled = true
            logVerbose("BG ANRs-> enabled")
            reportRunningSessionAnr()
            startSnapshotCaptor()
            // Skipped when no application context is set. In that case no migration happens and
            // the network job does not start here.
            BgAnrServiceLocator.INSTANCE.applicationContext?.let(::migrateAnrData)
            addWatchers()
        } else {
            enabled = false
            logVerbose("BG ANRs-> disabled")
            reportRunningSessionIncident()
            stopSnapshotCaptor()
            BgAnrServiceLocator.INSTANCE.cacheDirectory.deleteFileDir()
            removeWatchers()
            // The warning is logged only when the provider also reports the feature unavailable,
            // not on every disable.
            if (!BgAnrServiceLocator.INSTANCE.provider.isAvailable) {
                logWarning(
                    "Background ANR wasn't enabled as the feature seems to be disabled for your " +
                            "Instabug company account. Please contact support for more information."
                )
            }
        }
    }

    private fun removeWatchers() {
        with(BgAnrServiceLocator.INSTANCE) {
            crashesCacheDirectory.removeWatcher(3)
            reproScreenshotsCacheDirectory.removeWatcher(3)
        }
    }

    override fun sleep() = Unit

    override fun init(context: Context) {
        if (!SdkStateUtils.isAndroidRAndAbove()) {
            logWarning("Instabug Background ANR is disabled because It's supported starting from Android 11.")
            return
        }

        addWatchers()
    }

    override fun refreshState() {
        if (!SdkStateUtils.isAndroidRAndAbove()) return

        postTask(StateReloadAction(this))
    }

    /**
     * Runs in a fixed order: migrate, consent to cleansing on both directories, link incidents,
     * signal readiness, then start the network job.
     */
    private fun migrateAnrData(ctx: Context): MigrationResult {
        val result = with(BgAnrServiceLocator.INSTANCE) {
            createSessionSource().migrateOldSessions(context = ctx)
        }
        logVerbose("BG ANRs-> migration result $result")
        consentOnCleansing()
        reportMigratedAnrs(result)
        notifySessionDataReadiness(result)
        startAnrMonitor()
        return result
    }

    override fun start(context: Context) {
        if (!SdkStateUtils.isAndroidRAndAbove()) return

        postTask {
            // Takes the provider value directly, without the linking and watcher steps that
            // `updateEnabledState` performs on a change.
            enabled = BgAnrServiceLocator.INSTANCE.provider.isEnabled
            if (enabled) BgAnrServiceLocator.INSTANCE.applicationContext?.let(::migrateAnrData)
        }
    }

    override fun wake() {
        if (!SdkStateUtils.isAndroidRAndAbove()) return

        logVerbose("BG ANRs-> Plugin is waking..")
        postTask {
            // Checked here and again inside `startAnrMonitor`.
            if (enabled) startAnrMonitor()
        }
    }

    private fun reportMigratedAnrs(result: MigrationResult) {
        // Example: incidents for sessions A and B with migrated sessions {A, B, C}. A and B are
        // linked with their incident uuid and type, and C is linked with null and BG_ANR.
        result.incidents.forEach {
            BgAnrServiceLocator.INSTANCE.sessionLinker.link(it.sessionId, it.metadata.uuid, it.type)
        }
        // Migrated sessions without a migrated ANR are linked with no incident
        val reportedIds = result.incidents.map { it.sessionId }.toSet()
        (result.migratedSessions - reportedIds).forEach {
            BgAnrServiceLocator.INSTANCE.sessionLinker.link(it, null, Incident.Type.BG_ANR)
        }
    }

    override fun handleSdkCoreEvent(sdkCoreEvent: IBGSdkCoreEvent) {
        if (!SdkStateUtils.isAndroidRAndAbove()) return

        if (sdkCoreEvent is IBGSdkCoreEvent.FeaturesFetched) {
            logVerbose("BG ANRs-> received features fetched")
            // The event is passed on to `FeaturesFetchedAction` on the task queue.
            postTask(FeaturesFetchedAction(sdkCoreEvent, this))
        } else if (sdkCoreEvent is IBGSdkCoreEvent.Features) {
            logVerbose("BG ANRs-> received features")
            postTask {
                if (!enabled) return@postTask

                // A stop followed by a start restarts the captor, but only while enabled.
                stopSnapshotCaptor()
                startSnapshotCaptor()
            }
        } else if (sdkCoreEvent is IBGSdkCoreEvent.NetworkActivated) {
            logVerbose("BG ANRs-> received network activated")
            postTask { startAnrMonitor() }
        }
    }

    private fun postTask(task: () -> Unit) {
        // Every deferred step uses this helper with the same key, "bg-anr-op".
        PoolProvider.postOrderedIOTask("bg-anr-op") { task() }
    }

    private fun notifySessionDataReadiness(result: MigrationResult) {
        // A non-empty incident list gives `noneFilter`, and an empty one gives `allFilter`. For
        // example, two migrated incidents give `noneFilter`.
        val filter = result.incidents.takeIf { it.isNotEmpty() }?.let { noneFilter } ?: allFilter
        InstabugCore.notifyV3SessionDataReadiness(filter)
    }
}
