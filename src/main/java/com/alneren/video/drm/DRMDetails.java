/*
 * Describes a DRM licence request (a licence URL, optional request headers and a DRMProvider) and
 * carries it across Android Parcels. equals compares only the key() string, which is the provider
 * name followed by the URL, so headers take no part in equality. writeToParcel writes the URL, a
 * presence flag, the header count and the key/value pairs, then the provider name.
 * DRMDetailsCreator reads that same sequence back and restores the headers into a LinkedHashMap.
 */
package com.alneren.video.drm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

import o.Checks;

public final class DRMDetails implements Parcelable {

    private String licenceUrl;
    private Map<String, String> headers;
    private DRMProvider provider;

    public final static Parcelable.Creator<DRMDetails> CREATOR = (Parcelable.Creator) new DRMDetailsCreator();

    // Bit 2 of the mask means the headers argument takes its default (null).
    public DRMDetails(String licenceUrl, Map headers, DRMProvider provider, int i) {
        // With i = 2 (binary 10) the given map is ignored and null is stored, while with i = 0 or
        // 1 the map is kept; no other bit of i is read.
        this(licenceUrl, (i & 2) != 0 ? null : headers, provider);
    }

    public DRMDetails(String licenceUrl, Map<String, String> headers, DRMProvider provider) {
        Checks.checkNotNull(licenceUrl, "licenceUrl");
        Checks.checkNotNull(provider, "provider");
        this.licenceUrl = licenceUrl;
        this.headers = headers;
        this.provider = provider;
    }

    public final String getLicenceUrl() {
        return this.licenceUrl;
    }

    public final DRMProvider getProvider() {
        return this.provider;
    }

    /**
     * The enum constant name is followed directly by the URL with no separator, and the headers
     * are not included.
     */
    public final String key() {
        return this.provider.name() + this.licenceUrl;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is already false for null, and past this check the result depends only on the
        // two key() strings.
        if (obj == null || !(obj instanceof DRMDetails)) {
            return false;
        }
        return Checks.areEqual((Object) this.key(), (Object) ((DRMDetails) obj).key());

    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public int hashCode() {
        int result = this.licenceUrl.hashCode();
        // A null map adds 0, so an instance without headers still hashes; for example, URL hash 5,
        // null headers and provider hash 7 give (5*31+0)*31+7 = 4812.
        result = (result * 31) + (this.headers == null ? 0 : this.headers.hashCode());
        return (result * 31) + this.provider.hashCode();
    }

    @Override
    public String toString() {
        return "DRMDetails(licenceUrl=" + this.licenceUrl + ", headers=" + this.headers + ", provider=" + this.provider + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Checks.checkNotNull(out, "out");
        out.writeString(this.licenceUrl);
        // The 0/1 flag tells readFromParcel whether a size and entries follow, which lets a null
        // map be told apart from an empty one (the empty map writes 1 and then size 0).
        if (this.headers == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            Map<String, String> headers = this.headers;
            out.writeInt(headers.size());
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                out.writeString(entry.getKey());
                out.writeString(entry.getValue());
            }
        }
        // The name is written rather than the ordinal, so readFromParcel resolves it with valueOf,
        // which throws IllegalArgumentException for a name that matches no DRMProvider constant.
        out.writeString(this.provider.name());
    }

    public static final class DRMDetailsCreator implements Parcelable.Creator {
        public static DRMDetails readFromParcel(Parcel parcel) {
            Checks.checkNotNull(parcel, "parcel");
            String licenceUrl = parcel.readString();
            int p = parcel.readInt();
            Map headers = null;
            if (p != 0) {
                int size = parcel.readInt();
                // LinkedHashMap keeps the entries in the order they were written.
                LinkedHashMap destination = new LinkedHashMap(size);
                int i = 0;
                // A size of 0 skips the loop and gives an empty, non-null map. Otherwise the loop
                // runs size times: for size 2 it puts at i=0, moves to i=1, puts again, and then
                // 1+1 == 2 breaks.
                if (size != i) {
                    while (true) {
                        destination.put(parcel.readString(), parcel.readString());
                        if (i + 1 == size) {
                            break;
                        } else {
                            i = i + 1;
                        }
                    }
                }
                headers = destination;
            }
            // The provider name is the last value in the parcel, so it is read only after every
            // header pair.
            return new DRMDetails(licenceUrl, headers, DRMProvider.valueOf(parcel.readString()));
        }

        public static DRMDetails[] createArray(int n) {
            return new DRMDetails[n];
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
