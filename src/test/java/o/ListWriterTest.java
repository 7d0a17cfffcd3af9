/*
 * Checks that ListWriter hands each non-null list to the callback's onListChanged and drops null,
 * while an empty list is still forwarded.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class ListWriterTest {

    @Test
    public void forwardsBatchesAndDropsNull() {
        List<List<? extends getAnchorDpDt>> batches = new ArrayList<>();
        ListWriter writer = new ListWriter(new diff<getAnchorDpDt>() {
            @Override
            public void onItemChanged(getAnchorDpDt item) {
            }

            @Override
            public void onListChanged(List<? extends getAnchorDpDt> items) {
                batches.add(items);
            }
        });
        List<getAnchorDpDt> events = Collections.singletonList(new getAnchorDpDt());
        writer.values(events);
        writer.values(null);
        writer.values(Collections.emptyList());
        // Three calls give two batches, the singleton list and the empty one; the null call in
        // between left no entry.
        assertEquals(2, batches.size());
        assertEquals(events, batches.get(0));
        assertEquals(0, batches.get(1).size());
    }
}
