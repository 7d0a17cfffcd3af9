/*
 * Checks the error messages keyed by query and data names. Different names can map to one shared
 * message, and keys are case-sensitive. Each getErrorMessages call returns a fresh HashMap, so
 * clearing one leaves later results full.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import java.util.HashMap;

import org.junit.Test;

public class QueryErrorMessagesTest {

    @Test
    public void queryAndDataNamesShareTheirMessageAndEachCallGivesANewMap() {
        HashMap<String, String> messages = QueryErrorMessages.getErrorMessages();
        assertEquals(messages.get("ShmeHomeSiteQuery"), messages.get("ShmeUpcomingMatches"));
        assertEquals("There was an issue in saving your team. Please try again!", messages.get("ShmeSaveTeamQuery"));
        assertFalse(messages.containsKey("shmeHomeSiteQuery"));
        messages.clear();
        assertNotSame(messages, QueryErrorMessages.INSTANCE.getErrorMessages());
        assertFalse(QueryErrorMessages.getErrorMessages().isEmpty());
    }
}
