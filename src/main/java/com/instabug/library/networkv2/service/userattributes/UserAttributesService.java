/*
 * Builds the attribute sync request from the stored ETag and runs it through the network manager
 * on the calling thread, with the caller's callbacks wrapped in a UserAttributesCallback. The
 * package-private setters write straight through to the stored state.
 */
package com.instabug.library.networkv2.service.userattributes;

import com.instabug.library.networkv2.INetworkManager;
import com.instabug.library.networkv2.request.Request;

/**
 * Syncs a user's attributes from the server: GET /users/attributes with the user's token and the
 * last ETag, on the calling thread.
 */
public class UserAttributesService {

    private final INetworkManager networkManager;
    private final UserAttributesBaseService baseService;

    public UserAttributesService(INetworkManager networkManager, UserAttributesBaseService baseService) {
        this.networkManager = networkManager;
        this.baseService = baseService;
    }

    /**
     * The user's attributes are stored once the server answers with them.
     */
    public void syncAttributes(String userId, String token) {
        // Each call makes a new request builder, so nothing carries over between syncs except what
        // baseService has stored.
        new UserAttributesRequestBuilder(this, baseService).startRequest(userId, token);
    }

    void setLastSyncTime(long time) {
        baseService.setLastSyncTime(time);
    }

    void setETag(String eTag) {
        baseService.setETag(eTag);
    }

    void setTtl(long ttlMillis) {
        baseService.setTtl(ttlMillis);
    }

    Request buildSyncRequest(String token) {
        // The token goes into the query string exactly as passed.
        Request.Builder builder = new Request.Builder()
                .url("/users/attributes?token=" + token)
                .method("GET");
        String eTag = baseService.getETag();
        if (eTag != null) {
            // With a stored ETag, the server can answer 304 Not Modified instead of sending the
            // attributes again.
            builder.addHeader("If-None-Match", eTag);
        }
        return builder.build();
    }

    void doRequest(Request request, Request.Callbacks callbacks) {
        // The callbacks are wrapped together with this service before the request runs, and the
        // network manager runs it on the thread that called this method.
        networkManager.doRequestOnSameThread(1, request, new UserAttributesCallback(this, callbacks));
    }
}
