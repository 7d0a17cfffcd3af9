/*
 * Keeps one shared uploader, created on first request. It turns a sessions batch into JSON, wraps
 * it in a request and sends it through its own NetworkManager. Results come back through a
 * SessionUploadCallback that wraps the caller's callbacks.
 */
package com.instabug.library.session;

import android.content.Context;

import com.instabug.library.internal.data.BaseService;
import com.instabug.library.model.session.SessionMapper;
import com.instabug.library.model.session.SessionsBatchDTO;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.ContextHolder;

/**
 * responsible for uploading sessions batch to the server
 */
public class SessionUploader extends BaseService {

    private static SessionUploader instance;
    private final NetworkManager networkManager;

    private SessionUploader(Context context) {
        // The NetworkManager is created once, together with the single instance, and used for
        // every upload.
        networkManager = new NetworkManager();
        new ContextHolder(context);
    }

    /**
     * gets the SessionUploader instance
     *
     * @param context context of the caller
     * @return SessionUploader instance
     */
    public static SessionUploader getInstance(Context context) {
        // The lock makes concurrent first calls build only one instance. Later calls ignore their
        // context and return the first instance.
        synchronized (SessionUploader.class) {
            if (instance == null) instance = new SessionUploader(context);
            return instance;
        }
    }

    public void uploadSessions(SessionsBatchDTO batchDTO, Request.Callbacks callbacks) {
        Request request = SessionMapper.toRequest(SessionMapper.toJson(batchDTO));
        networkManager.doRequestOnSameThread(1, request, new SessionUploadCallback(this, callbacks));
    }
}
