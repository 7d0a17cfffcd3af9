/*
 * Declares the lookup of one session's measured app launches by its session id.
 */
package com.instabug.apm.handler.applaunch;

import java.util.List;

/**
 * Store of the app launches measured during each APM session.
 */
public interface AppLaunchHandler {
    List getAppLaunchesForSession(String sessionId);
}
