/*
 * Keeps in-progress Compose spans in a bounded in-memory map keyed by span id and composable name,
 * records timings on them as events arrive, and saves each finished span through the spans handler
 * under the current session. A composition-start event opens a span, a rendering-ended or dispose
 * event closes it, and every other event only records a time on a span that is already open.
 * Events whose key has no open span are ignored.
 */
package com.instabug.apm.compose.compose_spans;

import androidx.annotation.NonNull;

import com.instabug.apm.compose.compose_spans.handler.ComposeSpansHandler;
import com.instabug.apm.compose.compose_spans.model.ComposeSpanEvent;
import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel;
import com.instabug.apm.compose.compose_spans.model.ComposeSpansModel;
import com.instabug.apm.handler.session.SessionHandler;
import com.instabug.library.map.Mapper;
import com.instabug.library.model.common.Session;
import com.instabug.library.util.collections.LimitedLinkedHashmap;

import java.util.Map;

public final class ComposeSpanRepository implements b_2 {
    private final ComposeSpansHandler handler;
    private final SessionHandler sessionHandler;
    private final Mapper mapper;
    private final Mapper nameSanitizer;
    /**
     * Open spans by key, with capacity 50 given to LimitedLinkedHashmap; only spans still in this
     * map when they close get saved.
     */
    private final Map<String, ComposeSpansModel> spanCache = new LimitedLinkedHashmap(50);

    public ComposeSpanRepository(@NonNull ComposeSpansHandler handler, @NonNull SessionHandler sessionHandler,
                        @NonNull Mapper mapper, @NonNull Mapper nameSanitizer) {
        this.handler = handler;
        this.sessionHandler = sessionHandler;
        this.mapper = mapper;
        this.nameSanitizer = nameSanitizer;
    }

    private ComposeSpansModel removeSpan(String key) {
        return spanCache.remove(key);
    }

    private void saveSpan(ComposeSpansModel span) {
        // If the transformer returns null, the span is dropped without being saved.
        ComposeSpansCacheModel cacheModel = (ComposeSpansCacheModel) mapper.map(span);
        if(cacheModel != null) {
            Session session = sessionHandler.getSession();
            // With no current session, the span is handed to the handler with a null session id.
            handler.saveSpans(cacheModel, session == null ? null : session.getId());
        }
    }

    private void updateSpan(String key, ComposeSpanEvent event) {
        ComposeSpansModel span = spanCache.get(key);
        if(span != null) {
            span.setMetricCapture(event.getEventId(), event.getTimeCapture());
        }
    }

    private String buildSpanKey(ComposeSpanEvent event) {
        // Uses the raw composable name, not the sanitized one, so span 7 of "Home" gets the key
        // "7-Home" however the sanitizer rewrites the name.
        return event.getSpanId() + "-" + event.getComposableName();
    }

    private void finishSpan(String key) {
        ComposeSpansModel span = removeSpan(key);
        if(span != null) {
            saveSpan(span);
        }
    }

    private void startSpan(String key, ComposeSpanEvent event) {
        // The sanitized name only labels the model; if the sanitizer returns null, no span is
        // opened, and later events for this key are ignored.
        String composableName = (String) nameSanitizer.map(event.getComposableName());
        if (composableName != null) {
            spanCache.put(key, new ComposeSpansModel(composableName));
        }
    }

    @Override
    public void a(@NonNull ComposeSpanEvent event) {
        String key = buildSpanKey(event);
        // 0: composition started, 5: rendering ended, 6: disposed
        switch (event.getEventId()) {
            case 0:
                // A start on a key that is already open first saves the old span, so a new
                // composition closes the previous span rather than overwriting it.
                finishSpan(key);
                startSpan(key, event);
                // Breaks instead of returning, so the update below records the start event's time
                // on the span just opened.
                break;
            case 6:
                finishSpan(key);
                return;
            case 5:
                // The rendering-end time is recorded before the span is closed, so the saved span
                // includes it; a dispose closes the span without recording a time.
                updateSpan(key, event);
                finishSpan(key);
                return;
            default:
                break;
        }
        updateSpan(key, event);
    }
}
