/*
 * Immutable value pairing a pre-auth session id with a refresh token. Each field is exposed for
 * JSON under its own name, and equals, hashCode and toString all work over those two strings.
 */
package o;

public final class SessionRequest {
  @Exposed
  @JsonKey(value = "preAuthSessionId")
  private final String preAuthSessionId;

  @Exposed
  @JsonKey(value = "refreshToken")
  private final String refreshToken;

  public SessionRequest(String preAuthSessionId, String refreshToken) {
    super();
    // Rejecting nulls here lets hashCode call both fields directly without guards.
    Checks.checkParameterNotNull(preAuthSessionId, "preAuthSessionId");
    Checks.checkParameterNotNull(refreshToken, "refreshToken");
    this.preAuthSessionId = preAuthSessionId;
    this.refreshToken = refreshToken;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SessionRequest)) return false;
    SessionRequest otherObject = (SessionRequest)other;
    if (!Checks.areEqual(this.preAuthSessionId, otherObject.preAuthSessionId)) return false;
    if (!Checks.areEqual(this.refreshToken, otherObject.refreshToken)) return false;
    return true;
  }

  /**
   * Folds the two string hashes with the multiply-by-31 scheme over the same fields equals
   * compares, so equal requests hash alike.
   */
  public int hashCode() {
    int result = 0;
    result = result * 31 + this.preAuthSessionId.hashCode();
    result = result * 31 + this.refreshToken.hashCode();
    return result;
  }

  public String toString() {
    return "SessionRequest(preAuthSessionId=" + this.preAuthSessionId + ", refreshToken=" + this.refreshToken + ")";
  }
}
