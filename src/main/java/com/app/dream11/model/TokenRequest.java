package com.app.dream11.model;

/**
 * The body of a /refreshToken request.
 */
public class TokenRequest {
}
