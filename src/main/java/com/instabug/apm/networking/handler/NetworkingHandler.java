/*
 * Declares one upload call that takes a raw session list and reports its outcome through request
 * callbacks.
 */
package com.instabug.apm.networking.handler;

import com.instabug.library.networkv2.request.Request;

import java.util.List;

/**
 * Sends the performance monitor's data to the kit's server.
 */
public interface NetworkingHandler {
    void syncSessions(List sessions, Request.Callbacks callbacks);
}
