/*
 * An immutable pair of the password text and an int source code, both returned exactly as
 * constructed.
 */
package common;

/**
 * A one-time password read from an incoming message, with where it came from (0: SMS).
 */
public final class OtpMessage {
    private final String otp;
    private final int source;

    public OtpMessage(String otp, int source) {
        this.otp = otp;
        this.source = source;
    }

    public String getOtp() {
        return otp;
    }

    public int getSource() {
        return source;
    }
}
