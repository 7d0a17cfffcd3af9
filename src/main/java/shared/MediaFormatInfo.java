/*
 * An immutable record of what a parsed audio header reports about its stream: MIME types,
 * duration, kind, bitrate, DRM init data and language. Values are collected on the mutable Builder
 * and copied into the public final fields when build() is called. Any field never set stays at its
 * Java default, so it is null for the references and 0 for duration, kind and bitrate.
 */
package shared;

import com.fentavio.storyly.exoplayer2.common.drm.DrmInitData;

/**
 * What a parsed audio header tells of its stream.
 */
public final class MediaFormatInfo {
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int duration;
    public final int kind;
    public final int bitrate;
    public final DrmInitData drmInitData;
    public final String language;

    /**
     * Copies each Builder field once, so later setter calls on the same Builder don't change an
     * already built instance.
     */
    private MediaFormatInfo(Builder builder) {
        containerMimeType = builder.containerMimeType;
        sampleMimeType = builder.sampleMimeType;
        duration = builder.duration;
        kind = builder.kind;
        bitrate = builder.bitrate;
        drmInitData = builder.drmInitData;
        language = builder.language;
    }

    /**
     * Each setter returns this, so calls chain; setting a field twice keeps the last value.
     */
    public static final class Builder {
        private String containerMimeType;
        private String sampleMimeType;
        private int duration;
        private int kind;
        private int bitrate;
        private DrmInitData drmInitData;
        private String language;

        public Builder setContainerMimeType(String value) {
            containerMimeType = value;
            return this;
        }

        public Builder setSampleMimeType(String value) {
            sampleMimeType = value;
            return this;
        }

        public Builder setDuration(int value) {
            duration = value;
            return this;
        }

        public Builder setKind(int value) {
            kind = value;
            return this;
        }

        public Builder setBitrate(int value) {
            bitrate = value;
            return this;
        }

        public Builder setDrmInitData(DrmInitData value) {
            drmInitData = value;
            return this;
        }

        public Builder setLanguage(String value) {
            language = value;
            return this;
        }

        /**
         * Can be called more than once; each call takes a snapshot of the Builder's current values
         * as a new MediaFormatInfo.
         */
        public MediaFormatInfo build() {
            return new MediaFormatInfo(this);
        }
    }
}
