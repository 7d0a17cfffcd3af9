/*
 * Checks login and logout through LoginFeatureHelper's user id, and what its id and feature
 * streams emit.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.dream11.core.event.EventType;
import com.app.dream11.model.FeatureUpdate;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginFeatureHelperTest {

    @Test
    public void aUserIdSetThroughTheAppsLoginFeatureLogsTheUserInAndOut() {
        LoginFeatureHelper helper = new LoginFeatureHelper();
        helper.updateUserId(null);
        TestObserver<FeatureUpdate> updates = helper.subscribeFeatureUpdate().test();
        // The first "" below is what this subscriber gets on subscribing after updateUserId(null).
        TestObserver<String> userIds = helper.getUserIdObservable().test();

        helper.updateUserId("4711");
        // A new helper already sees the user as logged in, so the login state is shared between
        // instances.
        assertTrue(new LoginFeatureHelper().isUserLoggedIn());
        helper.updateUserId("");
        assertFalse(helper.isUserLoggedIn());

        userIds.assertValues("", "4711", "");
        // Only the login emits a feature update, and clearing the id with "" emits none.
        assertEquals(1, updates.values().size());
        assertEquals(EventType.LOGIN_COMPLETED, updates.values().get(0).getEventType());
    }
}
