/*
 * Checks that a track-event lambda builds an event from a name, a category and a property-filling
 * block, and hands it to the tracker's handlesEvent. It also checks that a UserStateTracker's
 * trackEvent returns false for that same event.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.app.dream11.dream11.AppConstants;
import com.app.dream11.model.AuthResponse;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.NewEvents;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

public class TrackEventLambdaTest {

    @Test
    public void theBuiltEventReachesTheTrackerAndUserStateTrackerClaimsNone() {
        List<NewEvents> taken = new ArrayList<>();
        // Anonymous tracker whose members do nothing, except handlesEvent, which records each
        // event it is offered and reports it as handled.
        BaseTracker tracker = new BaseTracker(null, null, null) {
            @Override public void onUserStateChanged(UserState userState) { }
            @Override public void registerDevice() { }
            @Override public <T> EventStream<T> eventSource() { return null; }
            @Override public void onAuthResponse(AuthResponse authResponse) { }
            @Override public boolean handlesEvent(NewEvents newEvents) { return taken.add(newEvents); }
            @Override public void setValue(AppConstants.EventKeys eventKeys, Object value) { }
            @Override public Object getValue(AppConstants.EventKeys eventKeys) { return null; }
        };
        // The block receives the event's property map and fills it. It returns Unit because it is
        // a Kotlin function type.
        new TrackEventLambda(tracker, "tab_opened", EventCategory.$UNKNOWN, map -> {
            map.put("tab", "home");
            return Unit.INSTANCE;
        }).invoke();

        assertEquals("tab_opened", taken.get(0).getEventName());
        assertEquals("home", taken.get(0).getProperties().get("tab"));
        // A UserStateTracker built with null arguments still answers trackEvent, and it declines
        // this event.
        assertFalse(new UserStateTracker(null, null, null).trackEvent(taken.get(0)));
    }
}
