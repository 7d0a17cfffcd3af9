/*
 * Checks that the Gson from GsonBuilderFactory reads eventDestination into the EventDestinations
 * enum by its name.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dream.sports.events.filters.EventDestinations;
import com.google.gson.Gson;

import org.junit.Test;

public class EventDestinationHolderTest {
    @Test
    public void readsTheDestinationByItsJsonName() {
        Gson gson = new GsonBuilderFactory().create();

        assertEquals(EventDestinations.IN_HOUSE,
                gson.fromJson("{\"eventDestination\":\"IN_HOUSE\"}", EventDestinationHolder.class).getEventDestination());
        // An unknown name does not fail the parse; Gson's enum handling yields null for it.
        assertNull(gson.fromJson("{\"eventDestination\":\"NOWHERE\"}", EventDestinationHolder.class).getEventDestination());
    }
}
