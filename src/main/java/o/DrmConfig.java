/*
 * An immutable Apollo GraphQL input made through Builder, whose package-private constructor leaves
 * builder() as the only way in from outside the package. Both fields may stay null. The marshaller
 * writes each field as its enum's raw string only when that field is set.
 */
package o;

import com.alneren.livestream.type.DRMSecurityLevel;
import com.alneren.livestream.type.DRMType;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

/**
 * The DRM a device plays streams with, sent as a GraphQL input: its scheme and security level.
 */
public final class DrmConfig implements InputType {
    private final DRMType drmType;
    private final DRMSecurityLevel securityLevel;

    DrmConfig(DRMType drmType, DRMSecurityLevel securityLevel) {
        this.drmType = drmType;
        this.securityLevel = securityLevel;
    }

    public static Builder builder() {
        return new Builder();
    }

    public DRMType drmType() {
        return drmType;
    }

    public DRMSecurityLevel securityLevel() {
        return securityLevel;
    }

    /** Writes the fields that are set, as their raw values. */
    @Override
    public InputFieldMarshaller marshaller() {
        return writer -> {
            // A field that is not set is left out of the input instead of being written as null.
            if (drmType != null) {
                writer.writeString("drmType", drmType.getRawValue());
            }
            if (securityLevel != null) {
                writer.writeString("securityLevel", securityLevel.getRawValue());
            }
        };
    }

    public static final class Builder {
        private DRMType drmType;
        private DRMSecurityLevel securityLevel;

        Builder() {
        }

        public Builder drmType(DRMType drmType) {
            this.drmType = drmType;
            return this;
        }

        public Builder securityLevel(DRMSecurityLevel securityLevel) {
            this.securityLevel = securityLevel;
            return this;
        }

        /**
         * Builder fields that were never set pass through as null, and build checks none of them.
         */
        public DrmConfig build() {
            return new DrmConfig(drmType, securityLevel);
        }
    }
}
