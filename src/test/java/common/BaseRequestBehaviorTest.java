/*
 * Checks that BaseRequestBehavior answers every packager request with the error "Request is not
 * supported" and never with a result, while notifications go to the subclass's onNotification.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.facebook.react.packagerconnection.Responder;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseRequestBehaviorTest {
    @Test
    public void requestsAreRefusedWithAnErrorAndNotificationsReachTheSubclass() {
        List<Object> notified = new ArrayList<>();
        BaseRequestBehavior handler = new BaseRequestBehavior() {
            @Override
            public void onNotification(Object obj) {
                notified.add(obj);
            }
        };
        // Two slots capture what the anonymous Responder receives: slot 0 for respond, slot 1 for
        // error.
        Object[] answer = new Object[2];
        handler.onRequest("reload", new Responder() {
            @Override
            public void respond(Object result) {
                answer[0] = result;
            }

            @Override
            public void error(Object error) {
                answer[1] = error;
            }
        });
        assertNull(answer[0]);
        assertEquals("Request is not supported", answer[1]);
        assertEquals(0, notified.size());

        handler.onNotification("devMenu");
        assertEquals(List.of("devMenu"), notified);
    }
}
