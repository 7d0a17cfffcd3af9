/*
 * Immutable value pairing a network type with a mobile subtype, implementing the
 * NetworkConnectionInfo contract from the Android datatransport library. The nested Builder
 * collects the two values through overloaded setters, and its valueOf creates the instance through
 * the package-visible constructor; either value may be left null. Equality works against any
 * NetworkConnectionInfo by reading its two accessors, so instances compare by content, not by
 * class.
 */
package o;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

public final class distanceEuclidean extends NetworkConnectionInfo {
    private final NetworkConnectionInfo.NetworkType networkType;
    private final NetworkConnectionInfo.MobileSubtype mobileSubtype;

    /**
     * The unused byte only gives this package-visible constructor a signature distinct from the
     * private one it delegates to.
     */
    distanceEuclidean(NetworkConnectionInfo.NetworkType networkType, NetworkConnectionInfo.MobileSubtype mobileSubtype, byte b) {
        this(networkType, mobileSubtype);
    }

    private distanceEuclidean(NetworkConnectionInfo.NetworkType networkType, NetworkConnectionInfo.MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override // com.google.android.datatransport.cct.internal.NetworkConnectionInfo
    public final NetworkConnectionInfo.NetworkType $values() {
        return this.networkType;
    }

    @Override // com.google.android.datatransport.cct.internal.NetworkConnectionInfo
    public final NetworkConnectionInfo.MobileSubtype Instrument() {
        return this.mobileSubtype;
    }

    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NetworkConnectionInfo) {
            NetworkConnectionInfo networkConnectionInfo = (NetworkConnectionInfo) obj;
            NetworkConnectionInfo.NetworkType networkType2 = this.networkType;
            // Null-safe comparison: a null field matches only when the other side's accessor also
            // returns null.
            if (networkType2 != null ? networkType2.equals(networkConnectionInfo.$values()) : networkConnectionInfo.$values() == null) {
                NetworkConnectionInfo.MobileSubtype mobileSubtype2 = this.mobileSubtype;
                if (mobileSubtype2 != null ? mobileSubtype2.equals(networkConnectionInfo.Instrument()) : networkConnectionInfo.Instrument() == null) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        NetworkConnectionInfo.NetworkType networkType = this.networkType;
        int hashCode = networkType == null ? 0 : networkType.hashCode();
        NetworkConnectionInfo.MobileSubtype mobileSubtype = this.mobileSubtype;
        // Combines the two hashes with the 1000003 multiplier and XOR, with null counting as 0;
        // when both fields are null, 1000003 * 1000003 overflows int and wraps to -721379959.
        return (((hashCode ^ 1000003) * 1000003) ^ (mobileSubtype != null ? mobileSubtype.hashCode() : 0));
    }

    public static final class Builder extends NetworkConnectionInfo.values {
        /**
         * Both fields start null and stay null unless set; each setter overwrites the previous
         * value and returns this for chaining.
         */
        private NetworkConnectionInfo.NetworkType networkType;
        private NetworkConnectionInfo.MobileSubtype mobileSubtype;

        @Override // com.google.android.datatransport.cct.internal.NetworkConnectionInfo.values
        public final NetworkConnectionInfo.values Instrument(NetworkConnectionInfo.NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }

        @Override // com.google.android.datatransport.cct.internal.NetworkConnectionInfo.values
        public final NetworkConnectionInfo.values Instrument(NetworkConnectionInfo.MobileSubtype mobileSubtype) {
            this.mobileSubtype = mobileSubtype;
            return this;
        }

        @Override // com.google.android.datatransport.cct.internal.NetworkConnectionInfo.values
        public final NetworkConnectionInfo valueOf() {
            // Each call creates a new instance from the current fields, so one builder can produce
            // several values.
            return new distanceEuclidean(this.networkType, this.mobileSubtype, (byte) 0);
        }
    }
}
