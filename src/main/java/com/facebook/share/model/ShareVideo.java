package com.facebook.share.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import common.ParameterChecks;

/**
 * Represents a video to be shared.
 */
public final class ShareVideo extends ShareMedia<ShareVideo, ShareVideo.InstrumentAction> {

    /**
     * The {@link Parcelable.Creator} for models built from parts contained within a {@link
     * android.os.Parcel}.
     */
    public static final Parcelable.Creator<ShareVideo> CREATOR = new ShareVideo$values();
    private final Uri InstrumentAction;
    private final ShareMedia.Type Instrument = ShareMedia.Type.VIDEO;

    public final Uri InstrumentAction() {
        return this.InstrumentAction;
    }

    private ShareVideo(final InstrumentAction builder) {
        super(builder);
        this.InstrumentAction = builder.InstrumentAction();
    }

    /**
     * Creates a video from the builder; the byte argument is ignored.
     */
    public ShareVideo(final InstrumentAction builder, final byte b) {
        this(builder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        ParameterChecks.checkNotNull(out, "out");
        super.writeToParcel(out, flags);
        out.writeParcelable(this.InstrumentAction, 0);
    }

    public ShareVideo(final Parcel parcel) {
        super(parcel);
        ParameterChecks.checkNotNull(parcel, "parcel");
        this.InstrumentAction = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public ShareMedia.Type Instrument() {
        return this.Instrument;
    }

    /**
     * Builder for {@link ShareVideo}.
     */
    public static final class InstrumentAction extends ShareMedia.Instrument {

        private Uri values;

        @Override
        public ShareMedia.Instrument InstrumentAction(final ShareMedia media) {
            return Instrument((ShareVideo) media);
        }

        public final Uri InstrumentAction() {
            return this.values;
        }

        /**
         * Set the desired video URI.
         *
         * @param videoUri the video URI
         * @return this builder
         */
        public final InstrumentAction valueOf(final Uri videoUri) {
            this.values = videoUri;
            return this;
        }

        public InstrumentAction Instrument(final ShareVideo video) {
            return video == null ? this : this.valueOf(video.InstrumentAction());
        }

        /**
         * Reads a {@link ShareVideo} from the parcel and copies its URI into this builder.
         *
         * @param parcel the parcel to read from
         * @return this builder
         */
        public final InstrumentAction $values(final Parcel parcel) {
            ParameterChecks.checkNotNull(parcel, "parcel");
            return this.Instrument((ShareVideo) parcel.readParcelable(
                    ShareVideo.class.getClassLoader()));
        }

        public ShareVideo Instrument() {
            return new ShareVideo(this, (byte) 0);
        }
    }
}
