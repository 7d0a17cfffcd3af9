/*
 * Models two credential actions as immutable value objects. One carries an encoded request, a
 * checksum and an editable flag, and the other carries a request, checksum, mobile number and
 * validation token. Each constructor passes every string to ParameterChecks.checkNotNull before
 * storing it, and hashCode calls hashCode on each string field directly, so those fields are
 * expected to be non-null. Equality, hashing and the string form each cover all fields, so two
 * instances built from equal arguments compare equal and hash alike.
 */
package o;

public abstract class CredentialAction {

  private CredentialAction() {

  }

  /**
   * The marker byte is ignored; it only opens the private no-argument constructor to the nested
   * subclasses, which both pass zero.
   */
  public CredentialAction(byte marker) {
    this();
  }

  public static final class CredentialInput extends CredentialAction {
    public CredentialInput(String base64Request, String checksum, boolean credentialEditable) {
      super((byte) 0);
      ParameterChecks.checkNotNull((Object) base64Request, "base64Request");
      ParameterChecks.checkNotNull((Object) checksum, "checksum");
      this.base64Request = base64Request;
      this.checksum = checksum;
      this.credentialEditable = credentialEditable;
    }

    public final String getBase64Request() {
      return this.base64Request;
    }

    public final String getChecksum() {
      return this.checksum;
    }

    public final boolean isCredentialEditable() {
      return this.credentialEditable;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof CredentialInput)) {
        return false;
      }
      CredentialInput other = (CredentialInput) obj;
      if (!ParameterChecks.areEqual((Object) this.base64Request, (Object) other.base64Request)) {
        return false;
      }
      if (!ParameterChecks.areEqual((Object) this.checksum, (Object) other.checksum)) {
        return false;
      }
      // The flag is compared last, only after both strings have matched.
      return this.credentialEditable == other.credentialEditable;
    }

    @Override
    public int hashCode() {
      // Folds the field hashes with multiplier 31 and counts the flag as 1 or 0: request hash 2,
      // checksum hash 3 and true give (2*31+3)*31+1 = 2016.
      return (this.base64Request.hashCode() * 31 + this.checksum.hashCode()) * 31
        + (this.credentialEditable ? 1 : 0);
    }

    @Override
    public String toString() {
      return "CredentialInput(base64Request=" + this.base64Request + ", checksum=" + this.checksum
        + ", credentialEditable=" + this.credentialEditable + ')';
    }

    private final String base64Request;
    private final String checksum;
    private final boolean credentialEditable;
  }

  /**
   * Getters exist only for the mobile number and token; the request and checksum are still used by
   * equality, hashing and the string form.
   */
  public static final class VerifyCredential extends CredentialAction {
    public VerifyCredential(String base64Request, String checksum, String mobileNumber,
      String validateToken) {
      super((byte) 0);
      ParameterChecks.checkNotNull((Object) base64Request, "base64Request");
      ParameterChecks.checkNotNull((Object) checksum, "checksum");
      ParameterChecks.checkNotNull((Object) mobileNumber, "mobileNumber");
      ParameterChecks.checkNotNull((Object) validateToken, "validateToken");
      this.base64Request = base64Request;
      this.checksum = checksum;
      this.mobileNumber = mobileNumber;
      this.validateToken = validateToken;
    }

    public final String getMobileNumber() {
      return this.mobileNumber;
    }

    public final String getValidateToken() {
      return this.validateToken;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof VerifyCredential)) {
        return false;
      }
      VerifyCredential other = (VerifyCredential) obj;
      if (!ParameterChecks.areEqual((Object) this.base64Request, (Object) other.base64Request)) {
        return false;
      }
      if (!ParameterChecks.areEqual((Object) this.checksum, (Object) other.checksum)) {
        return false;
      }
      if (!ParameterChecks.areEqual((Object) this.mobileNumber, (Object) other.mobileNumber)) {
        return false;
      }
      if (!ParameterChecks.areEqual((Object) this.validateToken, (Object) other.validateToken)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same fold over four strings: hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
      return ((this.base64Request.hashCode() * 31 + this.checksum.hashCode()) * 31
        + this.mobileNumber.hashCode()) * 31 + this.validateToken.hashCode();
    }

    @Override
    public String toString() {
      return "VerifyCredential(base64Request=" + this.base64Request + ", checksum=" + this.checksum
        + ", mobileNumber=" + this.mobileNumber + ", validateToken=" + this.validateToken + ')';
    }

    private final String base64Request;
    private final String checksum;
    private final String mobileNumber;
    private final String validateToken;
  }
}
