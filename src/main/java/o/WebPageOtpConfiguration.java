/*
 * Immutable value object holding twelve OTP page settings, all set once in the constructor and any
 * of them possibly null. Only six have getters. The other six (issuer, the URL, sender,
 * message-body and OTP patterns, and the URL-scan flag) can be reached only through equals,
 * hashCode and toString. equals and hashCode both cover all twelve fields, so two instances that
 * agree on every getter can still be unequal and hash differently.
 */
package o;

public final class WebPageOtpConfiguration
{
    private final String issuer;
    private final String urlRegex;
    private final String otpInput;
    private final String submitButton;
    private final String resendLink;
    private final String senderRegex;
    private final String messageBodyRegex;
    private final String otpRegex;
    /**
     * The Boolean and Integer fields are boxed, so null stays distinct from false or zero. Callers
     * must check the getters for null before unboxing.
     */
    private final Boolean showResendButton;
    private final Integer timer;
    private final Boolean disableURLScan;
    private final Integer resendLimit;
    
    /**
     * No argument is checked, so any field may be null.
     */
    public WebPageOtpConfiguration(final String issuer, final String urlRegex, final String otpInput, final String submitButton, final String resendLink, final String senderRegex, final String messageBodyRegex, final String otpRegex, final Boolean showResendButton, final Integer timer, final Boolean disableURLScan, final Integer resendLimit) {
        this.issuer = issuer;
        this.urlRegex = urlRegex;
        this.otpInput = otpInput;
        this.submitButton = submitButton;
        this.resendLink = resendLink;
        this.senderRegex = senderRegex;
        this.messageBodyRegex = messageBodyRegex;
        this.otpRegex = otpRegex;
        this.showResendButton = showResendButton;
        this.timer = timer;
        this.disableURLScan = disableURLScan;
        this.resendLimit = resendLimit;
    }
    
    public final String getOtpInput() {
        return this.otpInput;
    }
    
    public final String getSubmitButton() {
        return this.submitButton;
    }
    
    public final String getResendLink() {
        return this.resendLink;
    }
    
    public final Boolean getShowResendButton() {
        return this.showResendButton;
    }
    
    public final Integer getTimer() {
        return this.timer;
    }
    
    public final Integer getResendLimit() {
        return this.resendLimit;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and the class is final, so no subclass can make the
        // comparison asymmetric.
        if (!(o instanceof WebPageOtpConfiguration)) {
            return false;
        }
        final WebPageOtpConfiguration other = (WebPageOtpConfiguration)o;
        // Compares the fields pairwise in declaration order, and && stops at the first mismatch.
        return EqualityUtils.areEqual(this.issuer, other.issuer) && EqualityUtils.areEqual(this.urlRegex, other.urlRegex) && EqualityUtils.areEqual(this.otpInput, other.otpInput) && EqualityUtils.areEqual(this.submitButton, other.submitButton) && EqualityUtils.areEqual(this.resendLink, other.resendLink) && EqualityUtils.areEqual(this.senderRegex, other.senderRegex) && EqualityUtils.areEqual(this.messageBodyRegex, other.messageBodyRegex) && EqualityUtils.areEqual(this.otpRegex, other.otpRegex) && EqualityUtils.areEqual(this.showResendButton, other.showResendButton) && EqualityUtils.areEqual(this.timer, other.timer) && EqualityUtils.areEqual(this.disableURLScan, other.disableURLScan) && EqualityUtils.areEqual(this.resendLimit, other.resendLimit);
    }
    
    @Override
    public int hashCode() {
        final String issuer = this.issuer;
        // Assigned only when resendLimit is non-null, so it holds that field's term and stays 0
        // when the field is null.
        int hashCode = 0;
        int hashCode2;
        if (issuer == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = issuer.hashCode();
        }
        final String urlRegex = this.urlRegex;
        int hashCode3;
        if (urlRegex == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = urlRegex.hashCode();
        }
        final String otpInput = this.otpInput;
        int hashCode4;
        if (otpInput == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = otpInput.hashCode();
        }
        final String submitButton = this.submitButton;
        int hashCode5;
        if (submitButton == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = submitButton.hashCode();
        }
        final String resendLink = this.resendLink;
        int hashCode6;
        if (resendLink == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = resendLink.hashCode();
        }
        final String senderRegex = this.senderRegex;
        int hashCode7;
        if (senderRegex == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = senderRegex.hashCode();
        }
        final String messageBodyRegex = this.messageBodyRegex;
        int hashCode8;
        if (messageBodyRegex == null) {
            hashCode8 = 0;
        }
        else {
            hashCode8 = messageBodyRegex.hashCode();
        }
        final String otpRegex = this.otpRegex;
        int hashCode9;
        if (otpRegex == null) {
            hashCode9 = 0;
        }
        else {
            hashCode9 = otpRegex.hashCode();
        }
        final Boolean showResendButton = this.showResendButton;
        int hashCode10;
        if (showResendButton == null) {
            hashCode10 = 0;
        }
        else {
            hashCode10 = showResendButton.hashCode();
        }
        final Integer timer = this.timer;
        int hashCode11;
        if (timer == null) {
            hashCode11 = 0;
        }
        else {
            hashCode11 = timer.hashCode();
        }
        final Boolean disableURLScan = this.disableURLScan;
        int hashCode12;
        if (disableURLScan == null) {
            hashCode12 = 0;
        }
        else {
            hashCode12 = disableURLScan.hashCode();
        }
        final Integer resendLimit = this.resendLimit;
        if (resendLimit != null) {
            hashCode = resendLimit.hashCode();
        }
        // Folds the twelve per-field hashes left to right as h = h*31 + next, with each null
        // counting as 0, in int arithmetic that wraps on overflow. Example: with only resendLimit
        // set to 5 the result is 5. With only disableURLScan set to true it is 1231 * 31 = 38161,
        // since Boolean.TRUE hashes to 1231.
        return ((((((((((hashCode2 * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + hashCode10) * 31 + hashCode11) * 31 + hashCode12) * 31 + hashCode;
    }
    
    @Override
    public String toString() {
        // Lists all twelve fields, including those without getters. Null fields print as the word
        // null through string concatenation.
        return "WebPageOtpConfiguration(issuer=" + this.issuer + ", urlRegex=" + this.urlRegex + ", otpInput=" + this.otpInput + ", submitButton=" + this.submitButton + ", resendLink=" + this.resendLink + ", senderRegex=" + this.senderRegex + ", messageBodyRegex=" + this.messageBodyRegex + ", otpRegex=" + this.otpRegex + ", showResendButton=" + this.showResendButton + ", timer=" + this.timer + ", disableURLScan=" + this.disableURLScan + ", resendLimit=" + this.resendLimit + ')';
    }
}
