/*
 * Pairs a raw app token with its hash so the factory can spot a token change by comparing raw
 * values, without rehashing.
 */
package com.instabug.apm.networkinterception.external_network_trace;

final class TokenHashPair {
    private final String token;
    private final String hashedToken;

    public TokenHashPair(String currentToken, String hashedToken) {
        this.token = currentToken;
        this.hashedToken = hashedToken;
    }

    public final String getToken() {
        return token;
    }

    public final String getHashedToken() {
        return hashedToken;
    }
}
