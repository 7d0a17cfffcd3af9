/*
 * Declares the lookup of one session's fragment spans by its session id.
 */
package com.instabug.apm.handler.fragment;

import java.util.List;

/**
 * Store of the fragment spans recorded during each APM session.
 */
public interface FragmentHandler {
    List getFragmentSpansForSession(String sessionId);
}
