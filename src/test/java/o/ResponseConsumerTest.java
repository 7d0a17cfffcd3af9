/*
 * Checks that two subscription consumers ignore the value they receive and report Response.Loading
 * to their listener, once for each accept call.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.alralin.commons.Response;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ResponseConsumerTest {

    @Test
    public void subscribingTellsTheListenerItIsLoading() {
        List<Object> heard = new ArrayList<>();
        // The accepted value, a string here and null below, plays no part in what is reported.
        new ResponseConsumer(heard::add, new ResponseHandler(), true).accept("ignored");
        new LayoutParamsCallback(new ResponseHandler(), heard::add).accept(null);
        assertEquals(List.of(Response.Loading.INSTANCE, Response.Loading.INSTANCE), heard);
    }
}
