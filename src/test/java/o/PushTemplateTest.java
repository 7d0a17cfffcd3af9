/*
 * Checks that PushTemplate.values reads the PT_TITLE and PT_MSG entries from its key map and
 * returns them in that order, whatever order they were put in.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class PushTemplateTest {

    @Test
    public void givesTheTitleThenTheMessageEntryAndNeedsBoth() {
        ShareTarget<String> title = new ShareTarget<String>() { public boolean check() { return true; } };
        ShareTarget<String> message = new ShareTarget<String>() { public boolean check() { return true; } };
        Map<String, ShareTarget<?>> keys = new HashMap<>();
        keys.put("PT_MSG", message);
        keys.put("PT_TITLE", title);
        List<ShareTarget<? extends Object>> values = new PushTemplate(keys).values();
        assertEquals(List.of(title, message), values);

        // Once the message entry is removed, values throws NullPointerException, so both keys are
        // required.
        keys.remove("PT_MSG");
        try {
            new PushTemplate(keys).values();
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
