/*
 * Turns each cached session into a JSON object, gathers them into one array and sends the array as
 * a single request body. It then translates the response into calls on the caller's callbacks.
 * toJson first puts the fixed fields and then hands the same object to the compose spans mapper. A
 * JSON failure ends the call before any request is built, so the caller hears back either from the
 * mapping step or from the request's own callbacks.
 */
package com.instabug.apm.networking.handler;

import com.instabug.apm.cache.model.SessionCacheModel;
import com.instabug.apm.compose.compose_spans.ComposeSpansServiceLocator;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RateLimitedException;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Posts a batch of APM sessions to the server's /sessions/apm endpoint on the calling thread. A
 * 429 answer fails with a RateLimitedException that ends after its Retry-After seconds; another
 * answer from 400 up fails, any other succeeds.
 */
public class NetworkingHandlerImpl implements NetworkingHandler {

    /**
     * One NetworkManager per handler, created along with it and reused for every upload.
     */
    private final NetworkManager networkManager = new NetworkManager();

    @Override
    public void syncSessions(List sessions, Request.Callbacks callbacks) {
        JSONArray array = new JSONArray();
        try {
            // Each item is cast to SessionCacheModel; an item of another type throws
            // ClassCastException, which the catch below does not handle. An empty list still goes
            // ahead and is posted with a body of [].
            for (Object item : sessions) {
                array.put(toJson((SessionCacheModel) item));
            }
        } catch (JSONException e) {
            // The first JSONException fails the whole batch, and no request is sent.
            callbacks.onFailed(e);
            return;
        }
        // The body is built only after every session has mapped, so the server never gets a
        // partial batch.
        Request request = new Request.Builder().url("/sessions/apm").method("POST")
                .body(array.toString()).build();
        // The inner callbacks classify the answer before anything reaches the caller's callbacks;
        // transport errors reach its onFailed and are handed on unchanged.
        networkManager.doRequestOnSameThread(1, request, new Request.Callbacks<RequestResponse, Throwable>() {
            @Override
            public void onSucceeded(RequestResponse response) {
                // 429 is checked before the general 400-and-up case, so rate limiting gets its own
                // exception rather than the generic failure.
                if (response.getResponseCode() == 429) {
                    String retryAfter = response.getHeaders().get("Retry-After");
                    long seconds = 0;
                    try {
                        // Retry-After is read only as a whole number of seconds. A missing header,
                        // or a value that is not a number, such as an HTTP date, leaves the window
                        // at 0.
                        seconds = retryAfter == null ? 0 : Long.parseLong(retryAfter.trim());
                    } catch (NumberFormatException ignored) {
                        // no window
                    }
                    // The exception carries an absolute end time in epoch milliseconds. For
                    // example, 120 seconds read at wall time T gives T + 120000, and 0 gives a
                    // window that ends now.
                    callbacks.onFailed(new RateLimitedException(System.currentTimeMillis() + seconds * 1000));
                } else if (response.getResponseCode() >= 400) {
                    // A code such as 404 or 500 ends here, with the code in the message; any code
                    // below 400, redirects included, is passed on as success.
                    callbacks.onFailed(new IllegalStateException("APM sessions upload failed with " + response.getResponseCode()));
                } else {
                    callbacks.onSucceeded(response);
                }
            }

            @Override
            public void onFailed(Throwable error) {
                // Errors from the request itself are handed on unchanged.
                callbacks.onFailed(error);
            }
        });
    }

    /**
     * Each field goes in under a short key, as its getter returns it. If a getter returns a null
     * object, org.json's put removes the key, so that field is absent from the JSON.
     */
    private static JSONObject toJson(SessionCacheModel session) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", session.getId());
        json.put("core_id", session.getCoreSessionId());
        json.put("os", session.getOs());
        json.put("av", session.getAppVersion());
        json.put("uuid", session.getUuid());
        json.put("st", session.getStartTimestampMicros());
        json.put("d", session.getDuration());
        json.put("tc", session.getTerminationCode());
        // A mapper from the compose spans service locator is created for each session and given
        // this same object after the base fields are set. A JSONException it throws fails the
        // whole batch through the catch in syncSessions.
        ComposeSpansServiceLocator.INSTANCE.createSessionJsonMapper().a(session, json);
        return json;
    }
}
