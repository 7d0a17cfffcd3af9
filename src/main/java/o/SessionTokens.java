/*
 * Holds user id, guest id and refresh token in static fields shared across the process, with
 * static getters and setters. Each setter passes its argument and name to
 * addFragmentOnAttachListener.Instrument before storing it.
 */
package o;

public final class SessionTokens {
    private static String userId = "";
    private static String guestId = "";
    private static String refreshToken = "";
    public static final SessionTokens INSTANCE = new SessionTokens();

    private SessionTokens() {
        super();
    }

    public static String getUserId() {
        return userId;
    }

    public static String getGuestId() {
        return guestId;
    }

    public static String getRefreshToken() {
        return refreshToken;
    }

    public static void setUserId(final String userId) {
        addFragmentOnAttachListener.Instrument(userId, "userId");
        SessionTokens.userId = userId;
    }

    public static void setGuestId(final String guestId) {
        addFragmentOnAttachListener.Instrument(guestId, "guestId");
        SessionTokens.guestId = guestId;
        // Setting a guest id also clears the user id, so when both are needed, setGuestId must be
        // called before setUserId.
        userId = "";
    }

    public static void setRefreshToken(final String refreshToken) {
        addFragmentOnAttachListener.Instrument(refreshToken, "refreshToken");
        SessionTokens.refreshToken = refreshToken;
    }
}
