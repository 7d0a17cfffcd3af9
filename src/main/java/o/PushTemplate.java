/*
 * Wraps a map of named ShareTarget values passed to setMaxElevation; values() looks up "PT_TITLE"
 * and "PT_MSG" in valueOf(), passes each to Instrument, and returns them in that order as a
 * fixed-size list.
 */
package o;

import java.util.List;
import java.util.Map;

public final class PushTemplate extends setMaxElevation {
    public PushTemplate(Map<String, ? extends ShareTarget<? extends Object>> map) {
        super(map);
        addFragmentOnAttachListener.Instrument(map, "keys");
    }

    @Override
    public List<ShareTarget<? extends Object>> values() {
        Object value1 = valueOf().get("PT_TITLE");
        addFragmentOnAttachListener.Instrument(value1);
        Object value2 = valueOf().get("PT_MSG");
        addFragmentOnAttachListener.Instrument(value2);
        ShareTarget<?>[] elements = new ShareTarget[]{(ShareTarget<?>) value1, (ShareTarget<?>) value2};
        return java.util.Arrays.asList(elements);
    }
}
