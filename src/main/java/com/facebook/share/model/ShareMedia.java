/*
 * An abstract base for shareable media, generic over its own type and its builder's type.
 * Subclasses report PHOTO or VIDEO through Instrument(). Both constructors and writeToParcel keep
 * no state of their own at this level, and describeContents returns 0.
 */
package com.facebook.share.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A photo or video that the app shares. */
/** M is the media's own type, B its builder's. */
public abstract class ShareMedia<M, B> implements Parcelable {
    public enum Type {
        PHOTO,
        VIDEO
    }

    protected ShareMedia(Instrument builder) {
    }

    protected ShareMedia(Parcel parcel) {
    }

    /** The kind of media. */
    public abstract Type Instrument();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    /** Builds a piece of media; InstrumentAction copies another one's values into it. */
    public abstract static class Instrument {
        /**
         * Returns an Instrument, so builder calls can be chained.
         */
        public abstract Instrument InstrumentAction(ShareMedia media);
    }
}
