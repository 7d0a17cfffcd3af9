/*
 * Data-binding adapters that copy values bound in layout XML onto a
 * ChatListSuggestedPeopleComponent, each applied only when both the value and the component are
 * non-null. One adapter carries the source, chat list size, network-call flag and the callback
 * taken from a RecommendationView; the other carries the find-contact visibility flag.
 */
package com.app.dream11.chat.chatlist;

import androidx.databinding.BindingAdapter;

import common.RecommendationCallback;
import common.RecommendationView;

public final class ChatListSuggestedPeopleComponentKt {
    /**
     * With requireAll = false the binding may call this when only some of the four attributes are
     * set; each unset one arrives as null and its setter is simply not called.
     */
    @BindingAdapter(requireAll = false, value = {"profileRecommendationData", "shouldMakeNetworkCall", "source", "chatListSize"})
    public static final void setRecommenededProfile(ChatListSuggestedPeopleComponent chatListSuggestedPeopleComponent, RecommendationView recommendationView, Boolean shouldMakeNetworkCall, String source, Integer chatListSize) {
        RecommendationCallback callback;
        if (!(source == null || chatListSuggestedPeopleComponent == null)) {
            chatListSuggestedPeopleComponent.setSource(source);
        }
        if (chatListSize != null) {
            int intValue = chatListSize.intValue();
            if (chatListSuggestedPeopleComponent != null) {
                chatListSuggestedPeopleComponent.setChatListSize(intValue);
            }
        }
        if (shouldMakeNetworkCall != null) {
            boolean booleanValue = shouldMakeNetworkCall.booleanValue();
            if (chatListSuggestedPeopleComponent != null) {
                chatListSuggestedPeopleComponent.setShouldMakeNetworkCall(booleanValue);
            }
        }
        // The callback is read from the RecommendationView inside the condition, so a view whose
        // callback is null skips setCallback just like a null view.
        if (!(recommendationView == null || (callback = recommendationView.getCallback()) == null || chatListSuggestedPeopleComponent == null)) {
            chatListSuggestedPeopleComponent.setCallback(callback);
        }
    }

    @BindingAdapter("findContactVisibility")
    public static final void setFindContactVisibility(ChatListSuggestedPeopleComponent chatListSuggestedPeopleComponent, Boolean isVisible) {
        // A null flag skips the setter entirely rather than being treated as false.
        if (isVisible != null) {
            boolean booleanValue = isVisible.booleanValue();
            if (chatListSuggestedPeopleComponent != null) {
                chatListSuggestedPeopleComponent.setFindContactVisibility(booleanValue);
            }
        }
    }
}
