/*
 * Turns trace files left by earlier sessions into background ANR incidents. migrate first gives
 * the current session a baseline file, then reads each old session's start time and marks sessions
 * without one as migrated. It walks the rest from newest to oldest, and each session's start time
 * bounds the exit records of the next older one. validateSession renames a session's baseline to
 * trace-vld.txt when a matching background ANR record exists, and to trace-mig.txt otherwise.
 * createAnrIncident builds an incident from a validated trace, caches it and renames it to
 * trace-mig.txt. Per-session errors are reported and do not stop the walk.
 */
package com.instabug.bganr

import android.content.Context
import com.instabug.anr.cache.AnrCache
import com.instabug.anr.model.AnrIncident
import com.instabug.anr.model.AnrIncidentFactory
import com.instabug.commons.ExitInfo
import com.instabug.commons.ExitInfoExtractor
import com.instabug.commons.caching.CrashesCacheDir
import com.instabug.commons.caching.SessionCacheDirectory
import com.instabug.commons.caching.getOldSpanDir
import com.instabug.commons.isAnr
import com.instabug.commons.isForeground
import com.instabug.commons.isRelatedTo
import com.instabug.commons.logging.getOrReportError
import com.instabug.commons.logging.logVerbose
import com.instabug.commons.logging.runOrReportError
import com.instabug.commons.models.IncidentMetadata
import com.instabug.commons.snapshot.StateSnapshotCaptor
import com.instabug.commons.snapshot.rename
import com.instabug.library.SpansCacheDirectory
import com.instabug.library.model.State
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream

internal class SessionMigrator(
    private val crashesCacheDir: SessionCacheDirectory,
    private val exitInfoExtractor: ExitInfoExtractor,
    private val reproScreenshotsDir: SpansCacheDirectory,
) : Migrator {
    override fun migrate(ctx: Context): MigrationResult {
        // This is read outside runCatching so the fallback result can still list every old
        // session's name; if this call throws, migrate throws.
        val oldSessionsDirectories = crashesCacheDir.getOldSessionsDirectories()
        return runCatching {
            val currentSessionDir = crashesCacheDir.getCurrentSessionDirectory()
            logVerbose("BG ANRs-> Current session id: ${currentSessionDir?.name}")
            // A failure here is reported inside createBaselineFile and does not stop migration of
            // the old sessions.
            currentSessionDir?.let(::createBaselineFile)

            // Starts at Long.MAX_VALUE so the newest session accepts an exit record with any
            // timestamp.
            var oldestStartTimeMs = Long.MAX_VALUE
            val migratedIncidents =
                oldSessionsDirectories
                    .asSequence()
                    .map(::extractSessionStartTime)
                    .onEach(::markTimelessSessionMigrated)
                    .filter { it.second != null }
                    .sortedByDescending { it.second } // newer sessions first
                    .onEach { logVerbose("BG ANRs-> Validating session ${it.first.name}") }
                    .onEach { validateSession(ctx, it, oldestStartTimeMs) }
                    // this session's start bounds the incidents of the next (older) session
                    .onEach { oldestStartTimeMs = it.second!! }
                    .mapNotNull { createAnrIncident(ctx, it.first) }
                    .toList()

            MigrationResult(
                migratedIncidents,
                oldSessionsDirectories.map { it.name },
            )
        }.getOrReportError(
            MigrationResult(
                listOf(),
                oldSessionsDirectories.map { it.name },
            ),
            "Failed to migrate Background ANRs",
            false,
        )
    }

    private fun createBaselineFile(file: File) {
        runCatching {
            logVerbose("BG ANRs-> Creating baseline file for session ${file.name}")
            TraceFiles.createBaselineFile(file)
        }.runOrReportError("BG ANRs-> Couldn't create baseline file for current session.")
    }

    private fun markTimelessSessionMigrated(sessionAndTime: Pair<File, Long?>) {
        runCatching {
            val sessionDir = sessionAndTime.first
            val startTime = sessionAndTime.second
            // Only sessions whose start time could not be read are renamed here.
            if (startTime != null) return

            TraceFiles.getBaselineFile(sessionDir)?.rename("trace-mig.txt")
            logVerbose("BG ANRs-> Session ${sessionDir.name} marked as migrated (no start time available)")
        }.runOrReportError("BG ANRs-> Couldn't mark timeless session as migrated")
    }

    private fun extractSessionStartTime(file: File): Pair<File, Long?> =
        runCatching {
            // The start time is taken from the start-time file's name: "12345-sst" gives 12345. A
            // missing file or a non-numeric name gives null.
            CrashesCacheDir.getStartTimeFile(file)?.name?.removeSuffix("-sst")?.toLongOrNull()
                ?.let { Pair(file, it) } ?: Pair(file, null)
        }.getOrReportError(
            Pair(file, null),
            "BG ANRs-> Couldn't extract session start time",
        )

    internal fun validateSession(
        context: Context,
        sessionAndStartTime: Pair<File, Long?>,
        oldestStartTimeMs: Long,
    ) {
        val (sessionDir, sessionStartTimeMs) = sessionAndStartTime

        // If there is no baseline file, or the search throws, the method returns without renaming
        // anything.
        val baselineFile =
            runCatching { TraceFiles.getBaselineFile(sessionDir) }
                .getOrReportError(null, "BG ANRs-> Error while searching for baseline file")
                ?: return

        runCatching {
            val orchestrationInfo =
                exitInfoExtractor
                    .extract(context, requireNotNull(sessionStartTimeMs))
                    .getExitInfos()
            logVerbose("BG ANRs-> Reasonable Info for session ${sessionDir.name} $orchestrationInfo")

            // Takes the last record in the extracted list whose timestamp is earlier than the next
            // newer session's start.
            val ct =
                orchestrationInfo
                    .lastOrNull { it.getTimestamp() < oldestStartTimeMs }

            logVerbose("BG ANRs-> Prominent info for session ${sessionDir.name} $ct")

            // An incident is detected only for a background ANR record that isRelatedTo ties to
            // this session's baseline trace.
            val detected =
                ct != null && ct.isAnr() && !ct.isForeground() && isIncidentForFile(baselineFile, ct)

            if (detected) {
                logVerbose("BG ANRs-> An incident detected for session ${sessionDir.name}")
                baselineFile.rename("trace-vld.txt")
                return@runCatching
            }

            // Incident not detected, so mark file as migrated
            logVerbose("BG ANRs-> No incidents detected for session ${sessionDir.name}")
            baselineFile.rename("trace-mig.txt")
        }.runOrReportError("BG ANRs-> Couldn't validate session")
            .onFailure {
                baselineFile.rename("trace-mig.txt")
            }
    }

    private fun isIncidentForFile(
        baselineFile: File,
        incidentInfo: ExitInfo,
    ) = incidentInfo.isRelatedTo { baselineFile.inputStream() }

    internal fun createAnrIncident(
        context: Context,
        sessionDir: File,
    ): AnrIncident? {
        // Sessions without a validated trace, or whose search throws, yield no incident.
        val incidentFile = runCatching { TraceFiles.getValidatedTraceFile(sessionDir) }
            .getOrReportError(null, "BG ANRs-> Error while searching for validated trace file")
            ?: return null

        return runCatching {
            val stateSnapshot = sessionDir.readStateSnapshot()
            // A repro-steps directory is looked up only when a state snapshot was read.
            val reproStepsDir = stateSnapshot?.let(reproScreenshotsDir::getOldSpanDir)

            val incident =
                AnrIncidentFactory().create(
                    context,
                    incidentFile.inputStream(),
                    stateSnapshot,
                    IncidentMetadata.Factory.create(),
                    sessionDir.name,
                    reproStepsDir,
                ) ?: return@runCatching null

            incident.setType(1)
            // The trace is marked migrated before caching, and any exception in this block also
            // renames it below, so a failed build leaves it migrated too.
            incidentFile.rename("trace-mig.txt")

            AnrCache.insert(incident)

            logVerbose("BG ANRs-> Session ${sessionDir.name} migrated")
            return@runCatching incident
        }.onFailure {
            incidentFile.rename("trace-mig.txt")
        }.getOrReportError(null, "BG ANRs-> Error while creating Anr incident.")
    }

    private fun File.findSnapshotFile(): File? {
        with(StateSnapshotCaptor) {
            // The current snapshot file is preferred and the old one is the fallback; the result
            // is null when neither exists.
            var file: File? = getSnapshotFile()
            if (!file!!.exists()) file = null

            if (file == null) {
                file = getOldSnapshotFile()
                if (!file.exists()) file = null
            }

            return file
        }
    }

    private fun File.readStateSnapshot(): State? {
        val snapshotFile = findSnapshotFile() ?: return null
        // Any read or deserialization error, or an object that is not a State, yields null, and
        // the incident is then built without a snapshot.
        return runCatching {
            ObjectInputStream(FileInputStream(snapshotFile)).use { stream ->
                stream.readObject() as? State
            }
        }.getOrNull()
    }
}
