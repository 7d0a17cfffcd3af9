/*
 * Immutable value pairing a base64 string with a checksum string. Equality, hashing and the text
 * form are all built from both fields.
 */
package o;

public final class Base64NChecksumModel {
    private final String base64String;
    private final String checksumString;

    public Base64NChecksumModel(String str, String str2) {
        addFragmentOnAttachListener.Instrument(str, "base64String");
        addFragmentOnAttachListener.Instrument(str2, "checksumString");
        this.base64String = str;
        this.checksumString = str2;
    }

    public final String getBase64String() {
        return this.base64String;
    }

    public final String getChecksumString() {
        return this.checksumString;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Base64NChecksumModel)) {
            return false;
        }
        Base64NChecksumModel base64NChecksumModel = (Base64NChecksumModel) obj;
        // Fields are compared through addFragmentOnAttachListener.valueOf, base64 first and then
        // checksum, returning false at the first mismatch.
        if (!addFragmentOnAttachListener.valueOf((Object) this.base64String, (Object) base64NChecksumModel.base64String)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf((Object) this.checksumString, (Object) base64NChecksumModel.checksumString)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // hashCode is called directly on both fields, so a null field would throw here. Example:
        // field hashes 1 and 2 give 1*31+2 = 33, while the swapped order gives 2*31+1 = 63.
        return (this.base64String.hashCode() * 31) + this.checksumString.hashCode();
    }

    public String toString() {
        // Produces text such as Base64NChecksumModel(base64String=abc, checksumString=123).
        StringBuilder sb = new StringBuilder();
        sb.append("Base64NChecksumModel(base64String=");
        sb.append(this.base64String);
        sb.append(", checksumString=");
        sb.append(this.checksumString);
        sb.append(')');
        return sb.toString();
    }
}
