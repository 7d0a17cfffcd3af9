/*
 * Models two immutable request records under a common abstract base. VerifyCredential holds a
 * base64 request, checksum, mobile number, transaction reference and due date. CredentialInput
 * holds only the request and checksum. Each constructor hands every argument, with its field name,
 * to addFragmentOnAttachListener.Instrument before storing it, and the fields never change
 * afterwards. Equality compares fields pairwise through addFragmentOnAttachListener.valueOf.
 * hashCode folds the field hashes with the factor 31, so records with equal field values give
 * equal hashes.
 */
package o;

public abstract class markHierarchyDirty {
    /**
     * The byte argument is ignored and only forwards to the private no-argument constructor; both
     * nested subclasses pass zero.
     */
    public markHierarchyDirty(byte b) {
        this();
    }

    private markHierarchyDirty() {
    }

    public static final class VerifyCredential extends markHierarchyDirty {
        private final String base64Request;
        private final String checksum;
        private final String dueDate;
        private final String mobileNumber;
        private final String transactionRefNo;

        /**
         * Only the mobile number, transaction reference and due date get getters here, yet the
         * request and checksum still take part in equals, hashCode and toString.
         */
        public VerifyCredential(String base64Request, String checksum, String mobileNumber, String transactionRefNo, String dueDate) {
            super((byte) 0);
            addFragmentOnAttachListener.Instrument(base64Request, "base64Request");
            addFragmentOnAttachListener.Instrument(checksum, "checksum");
            addFragmentOnAttachListener.Instrument(mobileNumber, "mobileNumber");
            addFragmentOnAttachListener.Instrument(transactionRefNo, "transactionRefNo");
            addFragmentOnAttachListener.Instrument(dueDate, "dueDate");
            this.base64Request = base64Request;
            this.checksum = checksum;
            this.mobileNumber = mobileNumber;
            this.transactionRefNo = transactionRefNo;
            this.dueDate = dueDate;
        }

        public final String getMobileNumber() {
            return this.mobileNumber;
        }

        public final String getTransactionRefNo() {
            return this.transactionRefNo;
        }

        public final String getDueDate() {
            return this.dueDate;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VerifyCredential)) {
                return false;
            }
            VerifyCredential verifyCredential = (VerifyCredential) obj;
            // The && chain stops at the first field that differs, checking base64Request first and
            // dueDate last.
            return addFragmentOnAttachListener.valueOf((Object) this.base64Request, (Object) verifyCredential.base64Request) && addFragmentOnAttachListener.valueOf((Object) this.checksum, (Object) verifyCredential.checksum) && addFragmentOnAttachListener.valueOf((Object) this.mobileNumber, (Object) verifyCredential.mobileNumber) && addFragmentOnAttachListener.valueOf((Object) this.transactionRefNo, (Object) verifyCredential.transactionRefNo) && addFragmentOnAttachListener.valueOf((Object) this.dueDate, (Object) verifyCredential.dueDate);
        }

        public final int hashCode() {
            // A 31-multiplier fold over the five fields in declaration order, where int overflow
            // simply wraps. hashCode is called on each field directly, so a null field would throw
            // NullPointerException here.
            return (((((((this.base64Request.hashCode() * 31) +
                    this.checksum.hashCode()) * 31) + this.mobileNumber.hashCode()) * 31) + this.transactionRefNo.hashCode()) * 31) +
                    this.dueDate.hashCode();
        }

        /**
         * Output looks like VerifyCredential(base64Request=r, checksum=c, mobileNumber=m,
         * transactionRefNo=t, dueDate=d), with every field written in full.
         */
        public final String toString() {
            String request = this.base64Request;
            String sum = this.checksum;
            String mobile = this.mobileNumber;
            String refNo = this.transactionRefNo;
            String due = this.dueDate;
            StringBuilder sb = new StringBuilder();
            sb.append("VerifyCredential(base64Request=");
            sb.append(request);
            sb.append(", checksum=");
            sb.append(sum);
            sb.append(", mobileNumber=");
            sb.append(mobile);
            sb.append(", transactionRefNo=");
            sb.append(refNo);
            sb.append(", dueDate=");
            sb.append(due);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class CredentialInput extends markHierarchyDirty {
        private final String base64Request;
        private final String checksum;

        /**
         * This record carries only the payload and its checksum, and it exposes both through
         * getters.
         */
        public CredentialInput(String base64Request, String checksum) {
            super((byte) 0);
            addFragmentOnAttachListener.Instrument(base64Request, "base64Request");
            addFragmentOnAttachListener.Instrument(checksum, "checksum");
            this.base64Request = base64Request;
            this.checksum = checksum;
        }

        public final String getBase64Request() {
            return this.base64Request;
        }

        public final String getChecksum() {
            return this.checksum;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CredentialInput)) {
                return false;
            }
            CredentialInput credentialInput = (CredentialInput) obj;
            // Uses the same pairwise comparison as VerifyCredential, over the two fields in order.
            return addFragmentOnAttachListener.valueOf((Object) this.base64Request, (Object) credentialInput.base64Request) && addFragmentOnAttachListener.valueOf((Object) this.checksum, (Object) credentialInput.checksum);
        }

        public final int hashCode() {
            // For example, with field hashes 97 and 98 (the strings "a" and "b") the result is 97
            // * 31 + 98 = 3105.
            return (this.base64Request.hashCode() * 31) + this.checksum.hashCode();
        }

        public final String toString() {
            String request = this.base64Request;
            String sum = this.checksum;
            StringBuilder sb = new StringBuilder();
            sb.append("CredentialInput(base64Request=");
            sb.append(request);
            sb.append(", checksum=");
            sb.append(sum);
            sb.append(")");
            return sb.toString();
        }
    }
}
