/*
 * Checks TargetMap's two checks over the entries returned by entries(): check needs every entry to
 * fit, and checkAny needs just one.
 */
package app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import o.ShareTarget;
import org.junit.Test;

public class TargetMapTest {

    /**
     * The lambda ignores its input and reports the fixed fit.
     */
    private static ShareTarget<String> entry(boolean fit) {
        return () -> fit;
    }

    private static TargetMap templateOf(ShareTarget<String> first, ShareTarget<String> second) {
        return new TargetMap(Map.of("PT_TITLE", first, "PT_MSG", second)) {
            @Override
            public List<ShareTarget<? extends Object>> entries() {
                // Lists both targets in a fixed order, read back by key from the map passed to the
                // constructor.
                return List.of(targets().get("PT_TITLE"), targets().get("PT_MSG"));
            }
        };
    }

    @Test
    public void checkNeedsEveryEntryAndCheckAnyOne() {
        TargetMap mixed = templateOf(entry(true), entry(false));
        assertFalse(mixed.check());
        assertTrue(mixed.checkAny());
        assertTrue(templateOf(entry(true), entry(true)).check());
        assertFalse(templateOf(entry(false), entry(false)).checkAny());
    }
}
