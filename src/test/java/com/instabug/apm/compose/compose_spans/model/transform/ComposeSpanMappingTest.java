/*
 * Follows one composable from ComposeSpansModel through ComposeSpanTransformer into a
 * ComposeSpansCacheModel, then through ComposeSpanListMapper into the JSON list the session
 * uploads. The other tests check how the list mapper handles empty and unreadable data, and
 * ComposeSpanLimitingMapper's rule for names.
 */
package com.instabug.apm.compose.compose_spans.model.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel;
import com.instabug.apm.compose.compose_spans.model.ComposeSpansModel;
import com.instabug.apm.logger.internal.ApmLogger;
import com.instabug.apm.model.EventTimeMetricCapture;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * A composable's captured phases become the cached spans string and then the session's span list.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposeSpanMappingTest {

    @Test
    public void aFullyCapturedComposableBecomesThreePhasesInTheSessionList() throws Exception {
        ComposeSpansModel model = new ComposeSpansModel("HomeScreen");
        // Events 0 to 5 get first values 1_000_000 to 1_000_005 and second values 0, 5_000_000 and
        // so on up to 25_000_000, so every event has its own time.
        for (int event = 0; event < 6; event++) {
            model.setMetricCapture(event, new EventTimeMetricCapture(1_000_000L + event, 5_000_000L * event));
        }
        ComposeSpansCacheModel cached = new ComposeSpanTransformer().toModel(model);
        assertEquals("HomeScreen", cached.getName());

        JSONArray list = new ComposeSpanListMapper().toJsonArray(Collections.singletonList(cached));
        JSONObject entry = list.getJSONObject(0);
        assertEquals("HomeScreen", entry.getString("n"));
        JSONArray phases = entry.getJSONArray("stgs");
        // The six events give three phases, and the first starts at event 0's first value,
        // 1_000_000. Its "dmus" is 5_000, a thousandth of the 5_000_000 between the second values
        // of events 0 and 1. The third phase, "rendering", starts at event 4's first value,
        // 1_000_004.
        assertEquals(3, phases.length());
        assertEquals("composition", phases.getJSONObject(0).getString("n"));
        assertEquals(1_000_000L, phases.getJSONObject(0).getLong("st"));
        assertEquals(5_000L, phases.getJSONObject(0).getLong("dmus"));
        assertEquals("rendering", phases.getJSONObject(2).getString("n"));
        assertEquals(1_000_004L, phases.getJSONObject(2).getLong("st"));
    }

    @Test
    public void emptyOrBrokenSpansAreLeftOutOfTheList() {
        ComposeSpanListMapper mapper = new ComposeSpanListMapper();
        // An empty input list gives null, and a single span whose data string is empty gives an
        // empty array. A list of one span holding an empty JSON array and one holding unparsable
        // text gives null.
        assertNull(mapper.toJsonArray(Collections.emptyList()));
        assertEquals(0, mapper.toJsonArray(Collections.singletonList(new ComposeSpansCacheModel("A", ""))).length());
        assertNull(mapper.toJsonArray(Arrays.asList(
                new ComposeSpansCacheModel("A", "[]"), new ComposeSpansCacheModel("B", "not json"))));
    }

    @Test
    public void composableNamesAreTrimmedAndCapped() {
        // Names are trimmed first and then cut to 5 characters: "  abcdefg " gives "abcde", " ab "
        // gives "ab", and a name of only spaces gives null.
        ComposeSpanLimitingMapper mapper = new ComposeSpanLimitingMapper(5, new ApmLogger());
        assertEquals("abcde", mapper.normalizeName("  abcdefg "));
        assertEquals("ab", mapper.normalizeName(" ab "));
        assertNull(mapper.normalizeName("   "));
    }
}
