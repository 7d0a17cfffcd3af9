/*
 * Checks that the GIF sheet's listener turns a media-type choice and a search into in-house
 * analytics events that carry the chat's details. The listener is built around a bridge module on
 * a fresh context and a promise with no callbacks. The events are then read from the event
 * service's in-house queue, where the two newest entries are the ones this test caused.
 */
package com.app.dream11.react;

import static org.junit.Assert.assertEquals;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.di.services.ServiceModule;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GifSelectionListenerTest {
    @Test
    public void theGifSheetsChoicesAreTrackedWithTheChatsDetails() {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        Dream11ReactBridge bridge = new Dream11ReactBridge(new ReactApplicationContext(app));
        // PromiseImpl gets null for both callbacks, so whatever the listener does with the promise
        // is not observed. "group-1" and "42" reappear below as channelUrl and contestId.
        GifSelectionListener listener =
                new GifSelectionListener(new PromiseImpl(null, null), "group-1", "42", "chat", 3, true, bridge, false);

        listener.onMediaTypeSelected("sticker");
        listener.onMediaSearch("gif", "trending", "cricket", 12);

        List<NewEvents> events = ((ServiceModule.EventHub) ServiceFactory.getInstance().getComponentProvider()
                .getEventServices()).queued(EventTracker.IN_HOUSE);
        // Events are queued in the order they were emitted: the type choice is second to last and
        // the search is last.
        NewEvents typePicked = events.get(events.size() - 2);
        assertEquals("MediaTypeSelected", typePicked.getEventName());
        assertEquals("sticker", typePicked.getProperties().get("media_type"));
        // contestId is given as the string "42" but is tracked as the Long 42L; an Integer 42
        // would fail this assertEquals.
        assertEquals(42L, typePicked.getProperties().get("contestId"));
        NewEvents searched = events.get(events.size() - 1);
        assertEquals("SearchTagSelected", searched.getEventName());
        assertEquals("group-1", searched.getProperties().get("channelUrl"));
        // No argument carries "GROUP_CHAT", so the listener derives this value from what it was
        // given.
        assertEquals("GROUP_CHAT", searched.getProperties().get("channel_custom_type"));
        assertEquals("cricket", searched.getProperties().get("search_keyword"));
        // The result count stays a boxed Integer 12, unlike contestId, which becomes a Long.
        assertEquals(12, searched.getProperties().get("search_result_count"));
    }
}
