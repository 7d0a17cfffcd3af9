/*
 * Holds the five fields of an error payload, each tied to a JSON key by its JsonField annotation.
 * The fields are private and only msgText has a getter here. The masked constructor lets callers
 * null out chosen fields, and the no-argument constructor uses it with every bit set. equals,
 * hashCode and toString treat all five fields as nullable.
 */
package o;

import common.JsonField;

public final class ErrorResponse {
    @JsonField(value = "MsgCode")
    private String msgCode;
    @JsonField(value = "MsgText")
    private String msgText;
    @JsonField(value = "code")
    private String code;
    @JsonField(value = "message")
    private String message;
    @JsonField(value = "MsgTitle")
    private String msgTitle;

    public ErrorResponse() {
        // Mask 31 is binary 11111, so all five bits are set and every field starts null.
        this(null, null, null, null, null, 31);
    }

    public ErrorResponse(String str, String str2, String str3, String str4, String str5) {
        this.msgCode = str;
        this.msgText = str2;
        this.code = str3;
        this.message = str4;
        this.msgTitle = str5;
    }

    // each set bit of mask leaves the matching field null
    public ErrorResponse(String str, String str2, String str3, String str4, String str5, int mask) {
        // Bit 1 maps to msgCode, 2 to msgText, 4 to code, 8 to message and 16 to msgTitle; for
        // example, mask 5 (binary 101) nulls msgCode and code and keeps the other three arguments.
        this((mask & 1) != 0 ? null : str, (mask & 2) != 0 ? null : str2, (mask & 4) != 0 ? null : str3, (mask & 8) != 0 ? null : str4,
                (mask & 0x10) != 0 ? null : str5);
    }

    public final String getMsgText() {
        return this.msgText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ErrorResponse) {
            ErrorResponse errorResponse = (ErrorResponse) obj;
            return NullChecks.areEqual((Object) this.msgCode, (Object) errorResponse.msgCode) && NullChecks.areEqual((Object) this.msgText, (Object) errorResponse.msgText) && NullChecks.areEqual((Object) this.code, (Object) errorResponse.code) && NullChecks.areEqual((Object) this.message, (Object) errorResponse.message) && NullChecks.areEqual((Object) this.msgTitle, (Object) errorResponse.msgTitle);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0 in the 31-based combination, so a response with every field null
        // hashes to 0.
        String str = this.msgCode;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.msgText;
        int hashCode2 = str2 == null ? 0 : str2.hashCode();
        String str3 = this.code;
        int hashCode3 = str3 == null ? 0 : str3.hashCode();
        String str4 = this.message;
        int hashCode4 = str4 == null ? 0 : str4.hashCode();
        String str5 = this.msgTitle;
        return (((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label reads Error, and the field labels are the JSON key names rather than the Java
        // field names.
        return "Error(MsgCode=" + this.msgCode + ", MsgText=" + this.msgText + ", code=" + this.code + ", message=" + this.message + ", MsgTitle=" + this.msgTitle + ')';
    }
}
