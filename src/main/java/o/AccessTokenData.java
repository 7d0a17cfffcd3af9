/*
 * An immutable holder: all three fields are final and public, so a token response is read by field
 * access and never changed after construction.
 */
package o;

/**
 * An access token that a token response carries, with its type and lifetime in seconds.
 */
public final class AccessTokenData {
    public final String accessToken;
    public final String tokenType;
    public final long expiresInSeconds;

    public AccessTokenData(String accessToken, String tokenType, long expiresInSeconds) {
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.expiresInSeconds = expiresInSeconds;
    }
}
