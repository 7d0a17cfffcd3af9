/*
 * A lazily made singleton job: start moves work onto the network thread, which walks a snapshot of
 * the cache and sends each incident as a JSON POST to the ANR endpoint. Requests run one after
 * another on that thread. A 2xx response removes the incident from the cache, while a failure or
 * any other status leaves it for the next start.
 */
package com.instabug.anr.network;

import com.instabug.anr.cache.AnrCache;
import com.instabug.anr.model.AnrReport;
import com.instabug.library.InstabugNetworkJob;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.session.SessionProvidersKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the cached ANR incidents to the kit's server, one request each, on the network thread;
 * each one the server takes leaves the cache.
 */
public final class AnrUploader extends InstabugNetworkJob {
    private static AnrUploader instance;

    private final NetworkManager networkManager = new NetworkManager();

    private AnrUploader() {
    }

    public static synchronized AnrUploader getInstance() {
        // Synchronized, so two threads cannot each make an instance.
        if (instance == null) instance = new AnrUploader();
        return instance;
    }

    @Override
    public void start() {
        SessionProvidersKt.runOnNetworkThread(this::uploadAll);
    }

    private void uploadAll() {
        // Iterates the copy from getAll, so removing an entry in the callback does not disturb the
        // loop.
        for (AnrReport incident : AnrCache.getAll()) {
            // A same-thread request, so each send finishes before the next one starts.
            networkManager.doRequestOnSameThread(1, toRequest(incident), new Request.Callbacks<Object, Throwable>() {
                @Override
                public void onSucceeded(Object response) {
                    int code = ((RequestResponse) response).getResponseCode();
                    // A 201 response removes the incident; a 304 or 500 response keeps it.
                    if (code >= 200 && code < 300) AnrCache.remove(incident);
                }

                @Override
                public void onFailed(Throwable error) {
                }
            });
        }
    }

    private static Request toRequest(AnrReport incident) {
        JSONObject json = new JSONObject();
        try {
            json.put("session_id", incident.getSessionId());
            json.put("uuid", incident.getMetadata().getUuid());
            // The type code goes out as a number, 0 unless setType changed it.
            json.put("type", incident.getAnrType());
            json.put("threads_details", incident.getTrace());
        } catch (JSONException e) {
            // Rethrown unchecked, which ends this pass over the cache and skips the incidents
            // after this one.
            throw new IllegalStateException(e);
        }
        return new Request.Builder().url("/crashes/anr").method("POST").body(json.toString()).build();
    }
}
