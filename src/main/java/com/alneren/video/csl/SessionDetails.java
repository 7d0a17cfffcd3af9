/*
 * Immutable value holding a base URL, a session id and a ttl that can be sent across Android
 * Parcels. The constructor passes both strings to Checks before storing them. writeToParcel writes
 * the fields as two strings and then an int. SessionDetailsCreator reads them back in that same
 * order to rebuild an equal instance. Equality and the hash cover all three fields.
 */
package com.alneren.video.csl;

import android.os.Parcel;
import android.os.Parcelable;

import o.Checks;

public final class SessionDetails implements Parcelable {
    /**
     * Android finds this static field by name when it unparcels an instance, and all the work is
     * passed to SessionDetailsCreator.
     */
    public static final Parcelable.Creator<SessionDetails> CREATOR = new SessionDetailsCreator();
    private final String baseUrl;
    private final String sessionId;
    private final int ttl;

    public SessionDetails(String baseUrl, String sessionId, int ttl) {
        Checks.checkNotNull(baseUrl, "baseUrl");
        Checks.checkNotNull(sessionId, "sessionId");
        this.baseUrl = baseUrl;
        this.sessionId = sessionId;
        this.ttl = ttl;
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final int getTtl() {
        return this.ttl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionDetails)) {
            return false;
        }
        SessionDetails that = (SessionDetails) other;
        return Checks.areEqual((Object) this.baseUrl, (Object) that.baseUrl) && Checks.areEqual((Object) this.sessionId, (Object) that.sessionId) && this.ttl == that.ttl;
    }

    @Override
    public int hashCode() {
        // Uses the usual base-31 combination; for example, string hashes 1 and 2 with ttl 3 give
        // (1*31+2)*31+3 = 1026.
        return (((this.baseUrl.hashCode() * 31) + this.sessionId.hashCode()) * 31) + this.ttl;
    }

    @Override
    public String toString() {
        return "SessionDetails(baseUrl=" + this.baseUrl + ", sessionId=" + this.sessionId + ", ttl=" + this.ttl + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Checks.checkNotNull(out, "out");
        // Parcel stores no field names, so the order baseUrl, sessionId, ttl must match
        // readFromParcel exactly, or the two strings would be swapped on read.
        out.writeString(this.baseUrl);
        out.writeString(this.sessionId);
        out.writeInt(this.ttl);
    }

    public static final class SessionDetailsCreator implements Parcelable.Creator {
        public static SessionDetails readFromParcel(Parcel parcel) {
            Checks.checkNotNull(parcel, "parcel");
            // Java evaluates arguments left to right, so the three reads take baseUrl, sessionId
            // and ttl in the order writeToParcel wrote them.
            return new SessionDetails(parcel.readString(), parcel.readString(), parcel.readInt());
        }

        public static SessionDetails[] createArray(int n) {
            return new SessionDetails[n];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public Object[] newArray(int n) {
            return createArray(n);
        }
    }
}
