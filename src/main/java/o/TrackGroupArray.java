/*
 * An immutable list of TrackGroups that rejects equal pairs at construction and compares by
 * contents with a lazily cached hash. It converts to and from a Bundle under one key through
 * BundleUtil. CREATOR points at fromBundle, which gives an empty array when the key is missing.
 */
package o;

import android.os.Bundle;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;

final public class TrackGroupArray
implements Bundleable {
    public static final TrackGroupArray EMPTY;
    public static final Bundleable.Creator<TrackGroupArray> CREATOR;
    public final int length;
    private final ImmutableList<TrackGroup> trackGroups;
    /**
     * Zero means the hash has not been computed yet; a list whose hash really is 0 is simply
     * recomputed on each call.
     */
    private int hashCodeCache;

    public TrackGroupArray(TrackGroup ... trackGroupArray) {
        this.trackGroups = ImmutableList.copyOf(trackGroupArray);
        this.length = trackGroupArray.length;
        this.checkNoDuplicates();
    }

    public TrackGroup get(int n) {
        return this.trackGroups.get(n);
    }

    public int indexOf(TrackGroup trackGroup) {
        int n = this.trackGroups.indexOf(trackGroup);
        // Any negative result from the list is normalised to -1 for absent groups.
        return n >= 0 ? n : -1;
    }

    @Override
    public int hashCode() {
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = this.trackGroups.hashCode();
        }
        return this.hashCodeCache;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        TrackGroupArray trackGroupArray = (TrackGroupArray)object;
        if (this.length == trackGroupArray.length && this.trackGroups.equals(trackGroupArray.trackGroups)) {
            return true;
        }
        return false;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // keyFor(0) yields "0" in base 36, and fromBundle reads the same key.
        String key = TrackGroupArray.keyFor(0);
        bundle.putParcelableArrayList(key, BundleUtil.toBundleList(this.trackGroups));
        return bundle;
    }

    static TrackGroupArray fromBundle(Bundle bundle) {
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackGroupArray.keyFor(0));
        if (parcelableArrayList == null) {
            // A missing list yields an empty array rather than null.
            return new TrackGroupArray();
        }
        AbstractCollection collection = BundleUtil.fromBundleList(TrackGroup.CREATOR, parcelableArrayList);
        return new TrackGroupArray((TrackGroup[])collection.toArray(new TrackGroup[0]));
    }

    private void checkNoDuplicates() {
        // Every pair is compared once, which is quadratic in the number of groups, and each equal
        // pair is passed to Assertions.check.
        for (int i = 0; i < this.trackGroups.size(); ++i) {
            for (int j = i + 1; j < this.trackGroups.size(); ++j) {
                if (this.trackGroups.get(i).equals(this.trackGroups.get(j))) {
                    Assertions.check("", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    private static String keyFor(int n) {
        return Integer.toString(n, 36);
    }

    static {
        EMPTY = new TrackGroupArray(new TrackGroup[0]);
        CREATOR = TrackGroupArray::fromBundle;
    }
}
