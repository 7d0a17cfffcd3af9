/*
 * Immutable ClientInfo for the data transport library, pairing a client type with that library's
 * AndroidClientInfo. It is built through the nested Builder, whose build() passes both fields to
 * the private constructor. equals and hashCode work on the two fields, and equals accepts any
 * ClientInfo, not only this class.
 */
package o;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;
import com.google.android.datatransport.cct.internal.ClientInfo;

public final class AutoClientInfo extends ClientInfo {
    private final ClientInfo.ClientType clientType;
    private final AndroidClientInfo androidClientInfo;

    /* synthetic */ AutoClientInfo(ClientInfo.ClientType clientType2, AndroidClientInfo androidClientInfo2, byte b) {
        this(clientType2, androidClientInfo2);
    }

    private AutoClientInfo(ClientInfo.ClientType clientType2, AndroidClientInfo androidClientInfo2) {
        this.clientType = clientType2;
        this.androidClientInfo = androidClientInfo2;
    }

    @Override // com.google.android.datatransport.cct.internal.ClientInfo
    public ClientInfo.ClientType getClientType() {
        return this.clientType;
    }

    @Override // com.google.android.datatransport.cct.internal.ClientInfo
    public AndroidClientInfo getAndroidClientInfo() {
        return this.androidClientInfo;
    }

    public String toString() {
        return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
    }

    /**
     * The other object is read through its getters, so any ClientInfo with equal fields matches; a
     * null field here equals only a null field there.
     */
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientInfo)) {
            return false;
        }
        ClientInfo clientInfo = (ClientInfo) obj;
        ClientInfo.ClientType clientType2 = this.clientType;
        if (clientType2 != null ? clientType2.equals(clientInfo.getClientType()) : clientInfo.getClientType() == null) {
            AndroidClientInfo androidClientInfo2 = this.androidClientInfo;
            if (androidClientInfo2 == null) {
                if (clientInfo.getAndroidClientInfo() != null) {
                    return false;
                }
            } else if (!androidClientInfo2.equals(clientInfo.getAndroidClientInfo())) {
                z = false;
            }
            return z;
        }
        return false;
    }

    public int hashCode() {
        ClientInfo.ClientType clientType2 = this.clientType;
        int i = 0;
        // The first field's hash (0 for null) is XORed with 1000003 and then multiplied by
        // 1000003, wrapping on int overflow. The second field's hash is XORed in last. Equal
        // objects thus get equal hashes.
        int hashCode = ((clientType2 == null ? 0 : clientType2.hashCode()) ^ 1000003) * 1000003;
        AndroidClientInfo androidClientInfo2 = this.androidClientInfo;
        if (androidClientInfo2 != null) {
            i = androidClientInfo2.hashCode();
        }
        return hashCode ^ i;
    }

    /**
     * Both fields start null and build() does no checks, so an untouched builder yields a
     * ClientInfo whose fields are both null.
     */
    public static final class Builder extends ClientInfo.Builder {
        private ClientInfo.ClientType clientType;
        private AndroidClientInfo androidClientInfo;

        @Override // com.google.android.datatransport.cct.internal.ClientInfo.Builder
        public ClientInfo.Builder setClientType(ClientInfo.ClientType clientType2) {
            this.clientType = clientType2;
            return this;
        }

        @Override // com.google.android.datatransport.cct.internal.ClientInfo.Builder
        public ClientInfo.Builder setAndroidClientInfo(AndroidClientInfo androidClientInfo2) {
            this.androidClientInfo = androidClientInfo2;
            return this;
        }

        @Override // com.google.android.datatransport.cct.internal.ClientInfo.Builder
        public ClientInfo build() {
            return new AutoClientInfo(this.clientType, this.androidClientInfo, (byte) 0);
        }
    }
}
