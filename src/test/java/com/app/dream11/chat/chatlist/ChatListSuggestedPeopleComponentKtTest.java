/*
 * Robolectric test of the binding adapters setRecommenededProfile and setFindContactVisibility on
 * a real ChatListSuggestedPeopleComponent. Each adapter is called once with values and once with
 * nulls. The nulls must leave the values from the first call in place.
 */
package com.app.dream11.chat.chatlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import common.RecommendationCallback;
import common.RecommendationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatListSuggestedPeopleComponentKtTest {

    @Test
    public void boundValuesReachTheComponentAndNullsKeepWhatItHas() {
        ChatListSuggestedPeopleComponent component = new ChatListSuggestedPeopleComponent(RuntimeEnvironment.getApplication());
        // The callback is only passed through, and assertSame checks that the component keeps the
        // same instance that the RecommendationView was given.
        RecommendationCallback callback = new RecommendationCallback() { };

        ChatListSuggestedPeopleComponentKt.setRecommenededProfile(component, new RecommendationView(callback), true, "chat_tab", 4);
        // Passing all nulls changes none of the source, list size, network flag or callback set by
        // the previous call.
        ChatListSuggestedPeopleComponentKt.setRecommenededProfile(component, null, null, null, null);
        ChatListSuggestedPeopleComponentKt.setFindContactVisibility(component, false);
        // A null visibility leaves the find-contact view hidden from the previous call.
        ChatListSuggestedPeopleComponentKt.setFindContactVisibility(component, null);

        assertEquals("chat_tab", component.getSource());
        assertEquals(4, component.getChatListSize());
        assertTrue(component.getShouldMakeNetworkCall());
        assertSame(callback, component.getCallback());
        assertEquals(View.GONE, component.getFindContactView().getVisibility());
    }
}
