/*
 * Sends cached APM sessions to the backend in chunks whose contents stay within configured limits.
 * syncIfNeeded checks that APM is enabled, the sync interval and conditional sync; syncAll then
 * either sends pending sessions as they are or builds a chunk with syncNextSessionsChunk. A chunk
 * is loaded one session at a time, and each session is enriched with its launches, traces, logs,
 * spans and experiments and counted against the limits. The chosen sessions get sync status 0 and
 * are sent. SessionSyncCallbacks clears status-0 sessions on success and calls
 * syncNextSessionsChunk again, so chunks follow one another until an empty chunk ends the chain.
 */
package com.instabug.apm.sync;

import com.instabug.apm.cache.handler.session.SessionCacheHandler;
import com.instabug.apm.cache.model.AppLaunchModel;
import com.instabug.apm.cache.model.SessionCacheModel;
import com.instabug.apm.compose.compose_spans.ComposeSpansServiceLocator;
import com.instabug.apm.compose.compose_spans.configuration.ComposeSpansConfiguration;
import com.instabug.apm.compose.compose_spans.handler.ComposeSpansHandler;
import com.instabug.apm.configuration.ApmConfigurationProvider;
import com.instabug.apm.di.ApmServiceLocator;
import com.instabug.apm.handler.applaunch.AppLaunchHandler;
import com.instabug.apm.handler.executiontraces.ExecutionTraceHandler;
import com.instabug.apm.handler.experiment.ExperimentHandler;
import com.instabug.apm.handler.fragment.FragmentHandler;
import com.instabug.apm.handler.networklog.NetworkLogHandler;
import com.instabug.apm.handler.session.SessionHandler;
import com.instabug.apm.cache.handler.uitrace.UiTraceCacheHandler;
import com.instabug.apm.logger.internal.ApmLogger;
import com.instabug.apm.networking.handler.NetworkingHandler;
import com.instabug.library.networkv2.RateLimitedException;
import com.instabug.library.networkv2.request.Request;

import java.util.ArrayList;
import java.util.List;

public class SessionSyncManager implements SyncTrigger {

    ApmLogger logger = ApmServiceLocator.getApmLogger();
    ApmConfigurationProvider configuration = ApmServiceLocator.getApmConfigurationProvider();
    SessionHandler sessionHandler = ApmServiceLocator.getSessionHandler();
    /**
     * Set once any chunk is sent; an empty chunk after that records the last sync time, so that
     * time is written only after at least one send.
     */
    public boolean sessionsSent = false;
    /**
     * Used for every send; its success path calls back into syncNextSessionsChunk.
     */
    public Request.Callbacks callbacks = new SessionSyncCallbacks(this);

    private SessionCacheHandler sessionCacheHandler = ApmServiceLocator.getSessionCacheHandler();
    private AppLaunchHandler appLaunchHandler = ApmServiceLocator.getAppLaunchHandler();
    private NetworkLogHandler networkLogHandler = ApmServiceLocator.getNetworkLogHandler();
    private ExecutionTraceHandler executionTraceHandler = ApmServiceLocator.getExecutionTraceHandler();
    private UiTraceCacheHandler uiTraceCacheHandler = ApmServiceLocator.getUiTraceCacheHandler();
    NetworkingHandler networkingHandler = ApmServiceLocator.getNetworkingHandler();
    private ExperimentHandler experimentHandler = ApmServiceLocator.getExperimentHandler();
    private FragmentHandler fragmentHandler = ApmServiceLocator.getFragmentHandler();


    /**
     * App launch limit for the given launch type key: hot, cold or warm.
     */
    private long getLimit(String key) {
        return configuration.getAppLaunchLimit(key);
    }


    // True once any accumulated count goes past its configured limit
    private boolean exceedsLimits(int totalHotLaunches, int totalColdLaunches,
                                  int totalWarmLaunches, int totalUiTraceCount,
                                  int totalExecutionTraceCount, int totalNetworkLogCount,
                                  int totalFragmentSpanCount, int totalExperimentCount, int totalCount) {

        // Each check is strictly greater-than, so a total equal to its limit still passes. With a
        // hot limit of 2 and one hot launch per session, the third session brings the total to 3
        // and fails.
        return (totalHotLaunches > getLimit("hot") ||
                totalColdLaunches > getLimit("cold") ||
                totalWarmLaunches > getLimit("warm") ||
                totalUiTraceCount > configuration.getUiTraceLimit() ||
                totalExecutionTraceCount > configuration.getExecutionTraceLimit() ||
                totalNetworkLogCount > configuration.getNetworkLogLimit() ||
                totalFragmentSpanCount > configuration.getFragmentSpanLimit() ||
                totalExperimentCount > configuration.getExperimentLimit() ||
                totalCount > getSpanLimit());
    }

    /**
     * Loads the cached session that follows the provided session ID,
     * enriches it with related data if available, and returns the enriched session.
     *
     * @param sessionId The ID of the previously loaded session, or "-1" to load the first one.
     * @return The enriched session if found; otherwise, null.
     */
    private SessionCacheModel loadSession(String sessionId) {
        // Load
        SessionCacheModel session = sessionHandler.getNextSession(sessionId);
        if (session != null) {
            enrichSession(session);
        }
        return session;
    }

    /**
     * The session-data, compose-span, experiment and fragment handlers may be null, in which case
     * that data is left unset on the session.
     */
    private void enrichSession(SessionCacheModel session) {
        if (session == null) {
            return;
        }
        String sessionId = session.getId();
        // Enrich
        if (sessionCacheHandler != null) {
            session.setSessionData(sessionCacheHandler.getSessionData(sessionId));
        }
        session.setAppLaunches(appLaunchHandler.getAppLaunchesForSession(sessionId));
        session.setNetworkLogs(networkLogHandler.getNetworkLogsForSession(sessionId));
        session.setExecutionTraces(executionTraceHandler.getExecutionTracesForSession(sessionId));
        session.setUiTraces(uiTraceCacheHandler.getUiTracesForSession(sessionId));

        ComposeSpansHandler composeSpansHandler = getComposeSpanHandler();
        if (composeSpansHandler != null) {
            session.setComposeSpans(composeSpansHandler.getSpansForSession(sessionId));
        }
        if (experimentHandler != null) {
            session.setExperiments(experimentHandler.getExperimentsForSession(sessionId));
        }
        if (fragmentHandler != null) {
            session.setFragmentSpans(fragmentHandler.getFragmentSpansForSession(sessionId));
        }
    }


    void handleRateLimit(RateLimitedException exception) {
        // Stores the period reported by the server, then clears the batch marked for sending and
        // tries the next chunk.
        configuration.setRateLimitTime(exception.getPeriod());
        handleRateLimited();
    }

    private void sendSessions(List<SessionCacheModel> sessions) {
        if (!sessions.isEmpty()) {
            sessionsSent = true;
            List<String> ids = new ArrayList<>();
            for (SessionCacheModel session : sessions) {
                ids.add(session.getId());
            }
            // Status 0 marks the batch as in flight; both the success callback and the
            // rate-limited path later clear status-0 sessions before the next chunk is built.
            sessionHandler.updateSyncStatus(ids, 0);
            if (configuration.isApmEnabled()) {
                logger.logDebug("SDK will send APM sessions on legacy APM sessions URL");
            }
            // While rate limited the batch is not sent but is still cleared, and the next chunk
            // goes through this same path.
            if (configuration.isRateLimited()) {
                handleRateLimited();
            } else {
                configuration.setRateLimitTime(System.currentTimeMillis());
                networkingHandler.syncSessions(sessions, callbacks);
            }
        } else if (sessionsSent) {
            configuration.setLastSyncTime(System.currentTimeMillis());
        }

    }

    public static ComposeSpansConfiguration getComposeSpansConfiguration() {
        return ComposeSpansServiceLocator.INSTANCE.getConfigurations();
    }

    public static ComposeSpansHandler getComposeSpanHandler() {
        return ComposeSpansServiceLocator.INSTANCE.getHandler();
    }

    private int getSpanLimit() {
        ComposeSpansConfiguration configuration = getComposeSpansConfiguration();
        // Falls back to a limit of 200 compose spans per chunk when no compose spans configuration
        // is available.
        return configuration != null ? configuration.getConstrainedRequestLimit() : 200;
    }

    /**
     * Clears the marked batch without sending it and moves on to the next chunk, so while the rate
     * limit holds, chunks are cleared in turn until one comes back empty.
     */
    private void handleRateLimited() {
        logRateLimitWarning();
        sessionHandler.clearSessionsBySyncStatus(0);
        syncNextSessionsChunk();
    }

    /**
     * True only when conditional sync is enabled and the conditional sync checker reports that a
     * sync is needed.
     */
    private boolean isThrottled() {
        return configuration.isConditionalSyncEnabled() &&
                ApmServiceLocator.getConditionalSyncChecker().isSyncNeeded();
    }

    private boolean isRetryPeriodElapsed() {
        // The interval is in seconds, so a value of 60 means at least 60000 ms must have passed
        // since the last recorded sync.
        return (System.currentTimeMillis() - configuration.getLastSyncTime()) >=
                (configuration.getSyncIntervalSeconds() * 1000L);
    }

    private void logRateLimitWarning() {
        logger.logWarning(
                String.format(
                        "You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.sdk-vendor.example/docs/rate-limits",
                        "APM"
                )
        );
    }

    final void syncNextSessionsChunk() {
        List<SessionCacheModel> sessions = new ArrayList<>();
        int totalColdLaunches = 0, totalWarmLaunches = 0, totalHotLaunches = 0,
                totalUiTraceCount = 0, totalExecutionTracesCount = 0,
                totalNetworkLogCount = 0, totalExperimentCount = 0,
                totalFragmentCount = 0, totalCount = 0;
        // "-1" asks loadSession for the first cached session; after that, each loaded session's id
        // is passed in to fetch the one after it.
        String sessionId = "-1";
        SessionCacheModel session;

        // The loop ends when no further session is found, or when adding the current session would
        // push a total over its limit.
        do {
            session = loadSession(sessionId);
            if (session != null) {
                List<AppLaunchModel> appLaunches = session.getAppLaunches();
                if (appLaunches != null) {
                    for (AppLaunchModel appLaunch : appLaunches) {
                        // Any type other than warm or cold, including null, counts as a hot
                        // launch.
                        if ("warm".equals(appLaunch.getType())) {
                            totalWarmLaunches++;
                        } else if ("cold".equals(appLaunch.getType())) {
                            totalColdLaunches++;
                        } else {
                            totalHotLaunches++;
                        }
                    }
                }

                List<?> uiTraceCache = session.getUiTraces();
                totalUiTraceCount += (uiTraceCache != null) ? uiTraceCache.size() : 0;
                List<?> executionTraceCache = session.getExecutionTraces();
                totalExecutionTracesCount += (executionTraceCache != null) ? executionTraceCache.size() : 0;
                List<?> networkLogCache = session.getNetworkLogs();
                totalNetworkLogCount += (networkLogCache != null) ? networkLogCache.size() : 0;
                List<?> fragmentSpanCache = session.getFragmentSpans();
                totalFragmentCount += (fragmentSpanCache != null) ? fragmentSpanCache.size() : 0;
                List<?> experimentCache = session.getExperiments();
                totalExperimentCount += (experimentCache != null) ? experimentCache.size() : 0;
                List<?> composeSpansCacheModels = session.getComposeSpans();
                // totalCount counts only compose spans and is checked against the compose span
                // limit.
                totalCount += composeSpansCacheModels != null ? composeSpansCacheModels.size() : 0;

                if (exceedsLimits(totalHotLaunches, totalColdLaunches, totalWarmLaunches,
                        totalUiTraceCount, totalExecutionTracesCount, totalNetworkLogCount,
                        totalFragmentCount, totalExperimentCount, totalCount)) {
                    // The session that crossed a limit is left out of this chunk; if it is the
                    // first session, the chunk is empty and nothing is sent.
                    break;
                }
                sessions.add(session);

                sessionId = session.getId();
            }
        } while (session != null);

        sendSessions(sessions);

        logger.logDebug("syncNextSessionsChunk: " + sessions.size());
    }

    @Override
    public void syncIfNeeded() {
        if (shouldSync()) {
            syncAll();
        }
    }

    @Override
    public void syncIfNeeded(boolean force) {
        // force skips the shouldSync check.
        if (force || shouldSync()) {
            syncAll();
        }
    }

    @Override
    public boolean shouldSync() {
        // Nothing syncs while APM is disabled, even under conditional sync.
        if (!configuration.isApmEnabled()) {
            return false;
        }

        return (configuration.isSyncIntervalEnabled() && isRetryPeriodElapsed()) || isThrottled();
    }

    public void syncAll() {
        // Pending sessions are enriched and sent in one batch without the per-chunk limit checks;
        // the chunked path starts only when there are none.
        List<SessionCacheModel> sessions = sessionHandler.getPendingSessions();
        if (!sessions.isEmpty()) {
            for (SessionCacheModel session : sessions) {
                enrichSession(session);
            }

            sendSessions(sessions);

        } else {
            syncNextSessionsChunk();
        }
    }

}
