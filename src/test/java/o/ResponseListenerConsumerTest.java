/*
 * Checks that two consumers wrapping one listener each report Response.Loading once per value,
 * whatever that value is.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ResponseListenerConsumerTest {
    @Test
    public void eachValueTellsTheListenerTheCallIsLoading() throws Exception {
        List<Object> events = new ArrayList<>();
        ResponseListener<Object> listener = events::add;
        new ResponseListenerConsumer(listener).accept("ignored");
        // cyclePosition acts like ResponseListenerConsumer here: it ignores the integer and sends
        // Loading, and the events arrive in call order.
        new cyclePosition(listener).accept(42);
        assertEquals(2, events.size());
        assertEquals(Response.Loading.INSTANCE, events.get(0));
        assertEquals(Response.Loading.INSTANCE, events.get(1));
    }
}
