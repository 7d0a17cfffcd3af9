/*
 * Wires the compose event listener to a repository that has an in-memory handler and a stub
 * session manager. The handler records every save, and the stub's session id can be changed by the
 * test. Events for one composable id are gathered until its rendering ends, and only then is a
 * single record saved: the trimmed name, the phase spans as JSON, and the current session id.
 * Screens with other ids, blank names, disposal or unfinished phases must produce no save.
 */
package com.instabug.apm.compose.compose_spans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.instabug.apm.compose.ComposeEventListener;
import com.instabug.apm.compose.compose_spans.handler.ComposeSpansHandler;
import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel;
import com.instabug.apm.compose.compose_spans.model.transform.ComposeSpanLimitingMapper;
import com.instabug.apm.compose.compose_spans.model.transform.ComposeSpanTransformer;
import com.instabug.apm.logger.internal.ApmLogger;
import com.instabug.apm.model.EventTimeMetricCapture;
import com.instabug.apm.handler.session.SessionManager;
import com.instabug.library.model.common.Session;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A composable screen's phase events, from the listener to the stored span of the session.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposeSpanRepositoryTest {

    /**
     * Each save recorded as {name, spans JSON, session id}.
     */
    private final List<String[]> saved = new ArrayList<>();
    /**
     * A one-element array, so the anonymous session manager always reads the current value;
     * setting it to null makes getSession return null.
     */
    private final String[] session = {"session-1"};

    private ComposeEventListener listener() {
        ComposeSpansHandler store = new ComposeSpansHandler() {
            @Override
            public List getSpansForSession(String sessionId) {
                return null;
            }

            @Override
            public void clearAll() {
            }

            @Override
            public void saveSpans(ComposeSpansCacheModel model, String sessionId) {
                saved.add(new String[]{model.getName(), model.getSpansJsonString(), sessionId});
            }
        };
        ComposeSpanRepository repository = new ComposeSpanRepository(store,
                new SessionManager(null, null, null, null, null) {
                    @Override
                    public Session getSession() {
                        return session[0] == null ? null : new Session(session[0], 0);
                    }
                },
                new ComposeSpanTransformer(), new ComposeSpanLimitingMapper(150, new ApmLogger()));
        return new ComposeListenerFactory(repository).create();
    }

    private static EventTimeMetricCapture at(long micros) {
        // The second value is the same instant scaled by 1000; for example at(100) gives 100 and
        // 100000.
        return new EventTimeMetricCapture(micros, micros * 1000);
    }

    @Test
    public void aScreenThatRunsThroughAllItsPhasesIsSavedWithTheSession() throws Exception {
        ComposeEventListener listener = listener();
        // The name is padded with spaces; the saved name "Home" shows it is trimmed.
        listener.onCompositionStarted(7, " Home ", at(100));
        listener.onCompositionEnded(7, " Home ", at(150));
        listener.onMeasuringAndLayoutStarted(7, " Home ", at(150));
        listener.onMeasuringAndLayoutEnded(7, " Home ", at(170));
        listener.onRenderingStarted(7, " Home ", at(170));
        // Five phase events have passed, but nothing is saved until rendering ends.
        assertTrue(saved.isEmpty());
        listener.onRenderingEnded(7, " Home ", at(200));

        assertEquals(1, saved.size());
        assertEquals("Home", saved.get(0)[0]);
        assertEquals("session-1", saved.get(0)[2]);
        JSONArray phases = new JSONArray(saved.get(0)[1]);
        // The three phases are composition 100→150, layout 150→170 and rendering 170→200, so
        // "dmus" reads 50 for the first phase and 30 for the last.
        assertEquals(3, phases.length());
        assertEquals(50, phases.getJSONObject(0).getLong("dmus"));
        assertEquals(30, phases.getJSONObject(2).getLong("dmus"));
    }

    @Test
    public void screensAreKeptApartByIdAndUnfinishedOrNamelessOnesAreNotSaved() {
        ComposeEventListener listener = listener();
        listener.onCompositionStarted(1, "A", at(1));
        // Same name as id 1 but a different id, so it is tracked as a separate screen.
        listener.onCompositionStarted(2, "A", at(1));
        listener.onCompositionStarted(3, "  ", at(1));
        // Id 1 is disposed before it finishes, id 2 never finishes, and id 3 ends rendering but
        // has a blank name, so none of them is saved.
        listener.onDispose(1, "A", at(5));
        listener.onRenderingEnded(3, "  ", at(9));
        assertTrue(saved.isEmpty());
    }
}
