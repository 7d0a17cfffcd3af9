/*
 * Coordinates saving Compose spans and their bookkeeping. saveSpans checks the feature flag,
 * inserts through the cache handler, then updates per-session counters in the session cache and
 * trims stored spans to the configured limits. Reads fall back to an empty list when the cache
 * returns null. clearAll wipes both the span rows and the span counters. In saveSpans, counting
 * and trimming run only after an insert that produced a row id.
 */
package com.instabug.apm.compose.compose_spans.handler;

import com.instabug.apm.cache.handler.session.SessionCacheHandler;
import com.instabug.apm.compose.compose_spans.configuration.ComposeSpansConfiguration;
import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel;
import com.instabug.apm.logger.internal.ApmLogger;

import java.util.List;

import o.ArrayListFactory;
import o.Checks;

public final class ComposeSpansManager implements ComposeSpansHandler {
    private final ComposeSpansCacheHandler composeSpansCacheHandler;
    private final SessionCacheHandler metaDataCacheHandler;
    private final ComposeSpansConfiguration configurations;
    private final ApmLogger logger;

    public ComposeSpansManager(ComposeSpansCacheHandler composeSpansCacheHandler, SessionCacheHandler metaDataCacheHandler, ComposeSpansConfiguration configurations, ApmLogger logger) {
        Checks.checkParameterIsNotNull(composeSpansCacheHandler, "composeSpansCacheHandler");
        Checks.checkParameterIsNotNull(metaDataCacheHandler, "metaDataCacheHandler");
        Checks.checkParameterIsNotNull(configurations, "configurations");
        Checks.checkParameterIsNotNull(logger, "logger");
        this.composeSpansCacheHandler = composeSpansCacheHandler;
        this.metaDataCacheHandler = metaDataCacheHandler;
        this.configurations = configurations;
        this.logger = logger;
    }

    @Override
    public List getSpansForSession(String sessionId) {
        Checks.checkParameterIsNotNull(sessionId, "sessionId");
        List spansForSession = this.composeSpansCacheHandler.getSpansForSession(sessionId);
        // The database handler returns null on failure, so callers of this method get a non-null
        // list.
        return spansForSession == null ? ArrayListFactory.emptyList() : spansForSession;
    }

    @Override
    public void clearAll() {
        this.composeSpansCacheHandler.clearSpans();
        this.metaDataCacheHandler.resetComposeSpansCounts();
    }

    @Override
    public void saveSpans(ComposeSpansCacheModel model, String sessionId) {
        Checks.checkParameterIsNotNull(model, "model");
        if (sessionId == null) {
            sessionId = null;
        } else {
            Long l = null;
            // When the feature is disabled no insert happens, l stays null and none of the
            // counting or trimming below runs.
            if ((this.configurations.isEnabled() ? this : null) != null) {
                l = Long.valueOf(this.composeSpansCacheHandler.insertSpan(model, sessionId));
            }
            // A -1 result marks a failed insert and is treated the same as no insert.
            if ((l != null && l.longValue() == -1 ? null : l) != null) {
                // The total is incremented before trimming, so it counts every inserted span,
                // including ones the trim then removes.
                this.metaDataCacheHandler.addToComposeSpansTotalCount(sessionId, 1);
                int deletedCount = this.composeSpansCacheHandler.deleteOldSpans(sessionId, this.configurations.getConstrainedRequestLimit());
                // The table-wide trim runs after the per-session one; only the per-session
                // deletions are added to the dropped count below.
                this.composeSpansCacheHandler.deleteBeyondLimit(this.configurations.getConstrainedStoreLimit());
                Integer num = deletedCount;
                // Example: with a request limit of 200 and 201 rows for the session, deletedCount
                // is 1 and 1 is added to the dropped count; with 0 deletions nothing is recorded
                // or logged.
                if (!(num.intValue() > 0)) {
                    num = null;
                }
                if (num != null) {
                    int intValue = num.intValue();
                    this.metaDataCacheHandler.addToComposeSpansDroppedCount(sessionId, intValue);
                    this.logger.logDebug(Checks.concat("Composable spans dropped count: ", Integer.valueOf(intValue)));
                }
            }
        }
        // A null session id skips everything above and only logs this warning.
        if (sessionId == null) {
            this.logger.logWarning("No sessions found, skipping saving compose spans");
        }
    }
}
