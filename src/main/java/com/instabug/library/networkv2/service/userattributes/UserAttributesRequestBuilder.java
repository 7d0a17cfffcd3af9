/*
 * Starts the user attributes sync request and rebuilds attribute entries with their sync state.
 * startRequest asks UserAttributesService for the request and sends it with a
 * UserAttributesSyncCallback bound to this builder and the user id.
 */
package com.instabug.library.networkv2.service.userattributes;

import com.instabug.library.model.UserAttributeEntry;
import com.instabug.library.networkv2.request.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class which sends the sync request and makes the mapping functions for requests
 */
class UserAttributesRequestBuilder {

    final UserAttributesBaseService baseService;
    private final UserAttributesService service;

    UserAttributesRequestBuilder(UserAttributesService service, UserAttributesBaseService baseService) {
        this.service = service;
        this.baseService = baseService;
    }

    void startRequest(String userId, String token) {
        Request request = service.buildSyncRequest(token);

        //Handler for the request's callback
        UserAttributesSyncCallback userAttributes = new UserAttributesSyncCallback(this, userId);
        service.doRequest(request,
                userAttributes);
    }

    /**
     * Returns a new list in input order, where each entry is rebuilt through toBuilder with the
     * same isSynced flag, token and attempt count; an empty input yields an empty list.
     */
    List<UserAttributeEntry> mapAttributes(List<UserAttributeEntry> attributes, String token,
                                    boolean isSynced, int numberOfAttempts) {
        List<UserAttributeEntry> newAttributes = new ArrayList<>();
        for (UserAttributeEntry attribute : attributes) {
            UserAttributeEntry newAttribute = attribute.toBuilder()
                    .setSynced(isSynced)
                    .setToken(token)
                    .setNumberOfAttempts(numberOfAttempts)
                    .build();
            newAttributes.add(newAttribute);
        }
        return newAttributes;
    }
}
