package com.app.dream11.model;

/**
 * The server's answer to a sign-in, as the session hands it to the trackers.
 */
public class AuthResponse {
}
