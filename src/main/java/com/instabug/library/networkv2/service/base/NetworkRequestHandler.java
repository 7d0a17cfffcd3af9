/*
 * Base for network request handlers: holds the NetworkManager and Request.Callbacks given at
 * construction and exposes both through getters, so subclasses send requests and report results
 * through the same pair.
 */
package com.instabug.library.networkv2.service.base;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.request.Request;

public abstract class NetworkRequestHandler {
    private final Request.Callbacks callbacks;
    private final NetworkManager networkManager;

    public NetworkRequestHandler(NetworkManager networkManager, CacheManager cacheManager, Request.Callbacks callbacks) {
        this.networkManager = networkManager;
        this.callbacks = callbacks;
    }

    public Request.Callbacks getCallbacks() {
        return callbacks;
    }

    public NetworkManager getNetworkManager() {
        return networkManager;
    }
}
