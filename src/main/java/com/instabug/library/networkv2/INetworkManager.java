/*
 * Declares one blocking send with a retry count and callbacks for the outcome.
 */
package com.instabug.library.networkv2;

import com.instabug.library.networkv2.request.Request;

/**
 * Sends requests to the kit's server.
 */
public interface INetworkManager {

    void doRequestOnSameThread(int retries, Request request, Request.Callbacks callbacks);
}
