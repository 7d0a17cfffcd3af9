/*
 * Immutable result of an SMS OTP check: the three values are set once and read back through
 * getters.
 */
package o;

import java.util.List;

/**
 * The result of checking an SMS for an OTP (Optimizer.validateSms): whether it passed, the OTP it
 * carries, or the names of the checks that failed.
 */
public final class VirtualLayout {
    private final boolean valid;
    private final String otp;
    private final List<String> failedChecks;

    public VirtualLayout(boolean valid, String otp, List<String> failedChecks) {
        this.valid = valid;
        this.otp = otp;
        // The list is kept as passed, not copied, so later changes by its owner show through
        // getFailedChecks.
        this.failedChecks = failedChecks;
    }

    public final boolean isValid() {
        return this.valid;
    }

    public final String getOtp() {
        return this.otp;
    }

    public final List<String> getFailedChecks() {
        return this.failedChecks;
    }
}
