/*
 * Reaches the store through the builder it was made with, so the user id given at construction
 * decides whose stored set is overwritten.
 */
package com.instabug.library.networkv2.service.userattributes;

import com.instabug.library.model.UserAttributeEntry;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

import java.util.List;

/**
 * Stores the attributes a sync brought for its user, marked synced under the user's id; a failed
 * sync keeps what was stored and is logged.
 */
class UserAttributesSyncCallback implements Request.Callbacks<List<UserAttributeEntry>, Throwable> {

    final UserAttributesRequestBuilder builder;
    final String userId;

    UserAttributesSyncCallback(UserAttributesRequestBuilder builder, String userId) {
        this.builder = builder;
        this.userId = userId;
    }

    @Override
    public void onSucceeded(List<UserAttributeEntry> attributes) {
        // saveAttributes replaces the user's whole set, so attributes missing from this answer are
        // also removed from storage.
        builder.baseService.saveAttributes(userId, builder.mapAttributes(attributes, userId, true, 1));
    }

    @Override
    public void onFailed(Throwable error) {
        // An error without a message is logged with the text "null".
        InstabugSDKLogger.e("IBG-Core", "User attributes sync failed: " + error.getMessage());
    }
}
