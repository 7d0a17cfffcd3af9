/*
 * Checks the order and content of what ImageRequestLogger writes to an EventRecorder. A dynamic
 * proxy logs each method name with its first argument, and the clock returns 100, 101 and 102 on
 * successive reads.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ImageRequestLoggerTest {

    @Test
    public void recordsTheStartAndEndOfEachRequestWithTheClocksTime() {
        List<String> log = new ArrayList<>();
        EventRecorder recorder = (EventRecorder) Proxy.newProxyInstance(EventRecorder.class.getClassLoader(),
                new Class<?>[] {EventRecorder.class}, (proxy, method, args) -> {
                    log.add(method.getName() + "=" + args[0]);
                    return null;
                });
        long[] time = {100};
        // time[0]++ is a post-increment, so the first read gives 100 and each later read gives one
        // more.
        ImageRequestLogger logger = new ImageRequestLogger(() -> time[0]++, recorder);

        logger.onRequestStart(null, "feed", "r1", true);
        logger.onRequestFailure(null, "r1", new RuntimeException("boom"), true);
        logger.onRequestCancellation("r2");

        // Each event reads the clock exactly once. A failure writes the end time, request, id and
        // flag but not the exception. A cancellation writes only the end time and the id.
        assertEquals(Arrays.asList(
                "writeStartTime=100", "writeRequest=null", "writeObject=feed", "writeRequestId=r1", "writeBoolean=true",
                "writeEndTime=101", "writeRequest=null", "writeRequestId=r1", "writeBoolean=true",
                "writeEndTime=102", "writeRequestId=r2"), log);
    }
}
