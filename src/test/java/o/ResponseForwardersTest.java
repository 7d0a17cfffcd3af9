/*
 * Checks consumers that ignore the accepted value and pass a held object to the listener, wrapped
 * as Response.Complete.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alralin.commons.Response;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ResponseForwardersTest {

    @Test
    public void consumersHandTheirHeldValueToTheListenerAsAResponse() throws Exception {
        List<Response<?>> heard = new ArrayList<>();
        parseFloatAttributes attributes = new parseFloatAttributes();
        new parseIntAttributes(heard::add, attributes).accept("ignored");
        setupForInsets insets = new setupForInsets();
        new setInsetOffsetY(heard::add, insets, true).accept(null);
        // With the flag false the same held object is reported as Response.Error, so the boolean
        // chooses between success and failure.
        new setInsetOffsetY(heard::add, insets, false).accept(null);

        assertEquals(new Response.Complete<>(attributes), heard.get(0));
        assertEquals(new Response.Complete<>(insets), heard.get(1));
        assertTrue(heard.get(2) instanceof Response.Error);
    }
}
