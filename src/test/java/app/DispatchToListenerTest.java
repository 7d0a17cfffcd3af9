/*
 * Checks that both listener adapters report loading. DispatchToListener given a subscription
 * object and ResponseForwarder given null each send the shared Response.Loading instance to their
 * listener.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DispatchToListenerTest {

    @Test
    public void subscribingForwardersReportLoadingToTheirListener() {
        List<Response<?>> events = new ArrayList<>();
        // The listener keeps every response it gets, so the list shows how many were sent and in
        // what order.
        ResponseListener<Object> listener = events::add;

        new DispatchToListener(listener).accept("subscription");
        new ResponseForwarder(listener).accept(null);

        assertEquals(2, events.size());
        assertSame(Response.Loading.INSTANCE, events.get(0));
        assertSame(Response.Loading.INSTANCE, events.get(1));
    }
}
